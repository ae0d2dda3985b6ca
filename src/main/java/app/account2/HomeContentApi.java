/*
 * Declares one call that yields a parsed HomeContent for a HomeContentRequest as an RxJava Single.
 */
package app.account2;

import io.reactivex.Single;

import tv.cybedex.tucano.common.model.homecontent.HomeContent;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentRequest;

public interface HomeContentApi {

    Single<HomeContent> fetchHomeContent(HomeContentRequest homeRequest);

}
