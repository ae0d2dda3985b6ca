package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import app.util.LocaleHelper;

import faq.FaqAnswer;
import faq2.FaqItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import livedata.SingleLiveEvent;

import tv.cybedex.tucano.common.restservice.pojo.user.faq.Result;

import ui.base.BaseViewModel;

/**
 * Backs the FAQ list and the single-answer pages (terms and conditions, privacy policy). Both read
 * the same {@code proxy/faqData} payload in the environment language.
 */
public class FaqViewModel extends BaseViewModel implements FaqItem.OnItemClickListener {

    private final AccountRepository accountRepository;
    private final MutableLiveData<ArrayList<Result.FAQSectionResult>> sections = new MutableLiveData<>();
    private final SingleLiveEvent<FaqAnswer> selectedAnswer = new SingleLiveEvent<>();
    private final MutableLiveData<Result.FAQSectionResult> answerSection = new MutableLiveData<>();

    public FaqViewModel(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
        initCommands();
    }

    public LiveData<ArrayList<Result.FAQSectionResult>> getSections() {
        return sections;
    }

    /** One value per chosen question, delivered once. */
    public LiveData<FaqAnswer> getSelectedAnswer() {
        return selectedAnswer;
    }

    public LiveData<Result.FAQSectionResult> getAnswerSection() {
        return answerSection;
    }

    public void loadSections() {
        loading.setValue(true);
        disposables.add(accountRepository.fetchFaq(LocaleHelper.getEnvironmentLanguage(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(false);
                    sections.setValue(result.getSections());
                }, this::onError));
    }

    /**
     * Loads the FAQ and publishes its first top-level entry that carries an answer of its own (a
     * standalone page rather than a section of questions); null when there is none.
     */
    public void loadAnswer() {
        loading.setValue(true);
        disposables.add(accountRepository.fetchFaq(LocaleHelper.getEnvironmentLanguage(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(false);
                    Result.FAQSectionResult page = null;
                    for (Result.FAQSectionResult section : result.getSections()) {
                        if (section.getAnswer() != null && !section.getAnswer().isEmpty()) {
                            page = section;
                            break;
                        }
                    }
                    answerSection.setValue(page);
                }, this::onError));
    }

    private void onError(Throwable throwable) {
        loading.setValue(false);
        commands.handle(throwable);
    }

    /**
     * A question row reports its section index as level and its index within the section as
     * position; the answer screen gets the section name as title, the question and its answer.
     */
    @Override
    public void onItemClick(FaqItem faqItem) {
        ArrayList<Result.FAQSectionResult> loaded = sections.getValue();
        if (loaded == null || faqItem.getLevel() < 0 || faqItem.getLevel() >= loaded.size()) {
            return;
        }
        Result.FAQSectionResult section = loaded.get(faqItem.getLevel());
        ArrayList<Result.FAQSectionResult> questions = section.getChildren();
        if (questions == null || faqItem.getPosition() < 0 || faqItem.getPosition() >= questions.size()) {
            return;
        }
        Result.FAQSectionResult question = questions.get(faqItem.getPosition());
        selectedAnswer.setValue(new FaqAnswer(section.getName(), question.getQuestion(), question.getAnswer()));
    }
}
