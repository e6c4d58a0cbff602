// Stand-in for the ad-consent service: no consent server is here, so the location is unknown and the check answers at once.
package com.ayoubfletcher.consentsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {

    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder addTestDeviceId(String deviceId) {
            return this;
        }

        public Builder addCustomLogTag(String tag) {
            return this;
        }

        public Builder addPrivacyPolicy(String url) {
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK();
        }
    }

    public void checkConsent(ConsentCallback callback) {
        callback.onResult(true);
    }

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }
}
