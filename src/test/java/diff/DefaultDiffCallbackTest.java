package diff;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import faq2.FaqItem;
import faq2.FaqTitleItem;

/**
 * The identity rule list updates rest on: two items are the same entry when their identifiers
 * match, whatever they show.
 */
public class DefaultDiffCallbackTest {

    @Test
    public void itemsAreTheSameByIdentifierOnly() {
        DefaultDiffCallback<FaqItem> callback = new DefaultDiffCallback<>();
        FaqItem before = new FaqTitleItem("Account", 0).withIdentifier(7);
        FaqItem renamed = new FaqTitleItem("My account", 0).withIdentifier(7);
        FaqItem other = new FaqTitleItem("Account", 0).withIdentifier(8);

        assertTrue(callback.areItemsTheSame(before, renamed));
        assertFalse(callback.areItemsTheSame(before, other));
    }
}
