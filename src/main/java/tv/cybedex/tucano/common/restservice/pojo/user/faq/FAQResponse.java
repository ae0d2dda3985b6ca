package tv.cybedex.tucano.common.restservice.pojo.user.faq;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Answer of {@code proxy/faqData}.
 */
public class FAQResponse extends BaseResponse<Result> {
}
