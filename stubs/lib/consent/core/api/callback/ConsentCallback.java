// Stands in for the consent SDK (lib.consent): callback told the user's answer to the consent
// dialog. No consent dialog exists here, so nothing calls it.
package lib.consent.core.api.callback;

public interface ConsentCallback {

    void onConsentResult(boolean granted);
}
