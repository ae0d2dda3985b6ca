/*
 * Shows one FAQ answer passed in through the launching intent. The title goes to the toolbar and
 * the HTML texts into the layout inflated by initViews. onCreate reads binding only after
 * super.onCreate, so binding must be set by then.
 */
package tv.cybedex.tucano.feature.faq;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import app.media.ActionBarHelper;
import app.network2.BaseNetworkActivity;
import app.ui.binding.FaqBaseBinding;

import faq.FaqAnswer;

import utils.HtmlImageGetter;

import tv.norvalix.beemix.selecta.R;

import logging.Logger;

public class FAQAnswerActivity extends BaseNetworkActivity {

    private FaqBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FaqAnswer answer = getIntent().getParcelableExtra("tv.norvalix.beemix.selecta.EXTRA_FAQ_ANSWER");
        // With no FaqAnswer extra, the activity finishes before touching the toolbar or the
        // layout.
        if (answer == null) {
            finish();
            return;
        }
        setupToolbar(answer.getTitle());

        if(answer.getDescription() != null) binding.contentView.setText(Html.fromHtml(answer.getDescription()));
        // The answer HTML resolves its images through HtmlImageGetter, built from titleView and
        // this activity. The description uses the plain parser, with no image handling.
        if(answer.getAnswer() != null) binding.titleView.setText(Html.fromHtml(answer.getAnswer(), new HtmlImageGetter(binding.titleView, this), null));
        binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupToolbar(String title) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBarHelper.setTitle(this, getSupportActionBar(), title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing does not consume the event: super still runs, and its result is
                // returned.
                finish();
                break;

            default:
                Logger.log("not managed");
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq_answer);
    }
}
