/*
 * Assigns the two view-model factories straight into the fragment's package-private fields, and
 * both should be set before the fragment creates its view models.
 */
package live.epg;

import viewmodel.CatchupViewModelFactory;
import viewmodel.EpgViewModelFactory;

public final class EpgPageFragmentInjector {
   public static void injectViewModelFactory(EpgPageFragment fragment, CatchupViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }

   public static void injectPageViewModel(EpgPageFragment fragment, EpgViewModelFactory pageViewModel) {
      fragment.pageViewModel = pageViewModel;
   }
}
