/*
 * Builds a fixed list of third-party library license entries and publishes it through licenses.
 * Every entry shares one listener: tapping a link posts its URL to openedUrl, and tapping an item
 * does nothing. The account repository and the navigator are only stored here.
 */
package license;

import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;

import licenseinfo.LicenseInfo;

import livedata.SingleLiveEvent;

import ui.base.BaseViewModel;

import java.util.ArrayList;

import tv.cybedex.tucano.feature.license.itemcontent.MyLicenseContent;

public class LicenseViewModel extends BaseViewModel {

    AccountRepository userRepository;
    /**
     * Holds the whole list. Each loadLicenses call replaces it; nothing is appended.
     */
    public MutableLiveData<ArrayList<MyLicenseContent>> licenses = new MutableLiveData<>();
    private LicenseNavigator navigator;
    public SingleLiveEvent<String> openedUrl = new SingleLiveEvent<>();
    /**
     * One listener instance is shared by every entry, so a link tap from any entry reaches the
     * same openedUrl.
     */
    MyLicenseContent.ItemActionListener listener = new MyLicenseContent.ItemActionListener(){
        @Override
        public void onItemClick(MyLicenseContent item) {
        }
        @Override
        public void onLinkClick(String url) {
            // The view model only hands the URL on through openedUrl; it does not open it.
            openedUrl.setValue(url);
        }
    };

    public LicenseViewModel(AccountRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * Builds a new list of 29 entries on each call, each with a library name, a license name and a
     * link, and publishes it in the order added. Several entries share a link. To add a library,
     * add one more line like these before the list is published.
     */
    public void loadLicenses() {
        // This local list shadows the field of the same name, which is why the last line writes
        // through this.licenses.
        ArrayList<MyLicenseContent> licenses = new ArrayList<>();
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Butterknife", "Apache License 2.0", "https://github.com/JakeWharton/butterknife")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Butterknife-compiler", "Apache License 2.0", "https://github.com/JakeWharton/butterknife")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Fastadapter", "Apache License 2.0", "https://github.com/mikepenz/FastAdapter")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Fastadapter-commons", "Apache License 2.0", "https://github.com/mikepenz/FastAdapter")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Fastadapter-extensions-expandable", "Apache License 2.0", "https://github.com/mikepenz/FastAdapter")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Calligraphy", "Apache License 2.0", "https://github.com/chrisjenx/Calligraphy")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("GaussianBlur", "The MIT License (MIT)", "https://github.com/jrvansuita/GaussianBlur")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Bubbleview", "Apache License 2.0", "https://github.com/cpiz/BubbleView")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Rxjava2:rxjava", "Apache License 2.0", "https://github.com/ReactiveX/RxJava")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Rxjava2:rxandroid", "Apache License 2.0", "https://github.com/ReactiveX/RxAndroid")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Timber", "Apache License 2.0", "https://github.com/JakeWharton/timber")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Picasso", "Apache License 2.0", "https://github.com/square/picasso")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Joda", "Apache License 2.0", "https://github.com/dlew/joda-time-android")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Android-image-cropper", "Apache License 2.0", "https://github.com/dlew/joda-time-android")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Retrofit2:retrofit", "Apache License 2.0", "https://github.com/square/retrofit")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Retrofit2:converter-gson", "Apache License 2.0", "https://github.com/square/retrofit")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Okhttp3:okhttp", "Apache License 2.0", "https://github.com/square/okhttp")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Gson:gson", "Apache License 2.0", "https://github.com/google/gson")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Okhttp3:logging-interceptor", "Apache License 2.0", "https://github.com/square/okhttp")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Retrofit2:adapter-rxjava2", "Apache License 2.0", "https://github.com/square/retrofit/tree/master/retrofit-adapters/rxjava2")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Dagger", "Apache License 2.0", "https://github.com/google/dagger")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Dagger-android", "Apache License 2.0", "https://github.com/google/dagger")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Dagger-android-support", "Apache License 2.0", "https://github.com/google/dagger")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Dagger-android-processor", "Apache License 2.0", "https://github.com/google/dagger")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Dagger-compiler", "Apache License 2.0", "https://github.com/google/dagger")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Android-device-names:1.1.6", "Apache License 2.0", "https://mvnrepository.com/artifact/com.jaredrummler/android-device-names/1.1.6")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Crashlytics", "The MIT License (MIT) ", "https://fabric.io/kits/android/crashlytics/install")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("HorizontalPicker", "Apache License 2.0", "https://github.com/adityagohad/HorizontalPicker")).setListener(listener));
        licenses.add(new MyLicenseContent().setLicense(new LicenseInfo("Android-tv-epg", "The MIT License (MIT)", "https://github.com/korre/android-tv-epg")).setListener(listener));
        // Publishing happens once, after the list is complete, so observers never see a partly
        // filled list.
        this.licenses.setValue(licenses);
    }

    /**
     * Stored only; no code here reads the navigator yet.
     */
    public void setNavigator(LicenseNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Declares no methods, so a navigator adds no callbacks.
     */
    public interface LicenseNavigator {

    }

}
