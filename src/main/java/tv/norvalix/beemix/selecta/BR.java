package tv.norvalix.beemix.selecta;

/**
 * Ids of the bindable variables declared by the layouts. The bindings pass these to
 * notifyPropertyChanged and compare them in setVariable.
 */
public class BR {
    public static final int _all = 0;

    public static final int player = 1;

    public static final int viewModel = 3;
}
