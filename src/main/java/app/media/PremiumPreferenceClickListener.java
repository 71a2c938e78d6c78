/*
 * Serves as both a preference click listener and an r80.a_2 callback, reusing two untyped fields
 * whose real types depend on the role: a PremiumPreference and a Context for clicks, and an
 * x8_2.a_2 plus a zq0 or String for invoke.
 */
package app.media;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;
import com.yandex.mobile.ads.impl.zq0;
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference;

import premium.PremiumEvents;
import premium.PremiumManager;

public final class PremiumPreferenceClickListener implements Preference.OnPreferenceClickListener, r80.a_2 {

    public final Object premiumPreference;
    public final Object context;
    public final int kind;

    public PremiumPreferenceClickListener(Object premiumPreference, int kind, Object context) {
        this.kind = kind;
        this.premiumPreference = premiumPreference;
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PremiumPreference premiumPreference = (PremiumPreference) this.premiumPreference;
        Context context = (Context) this.context;
        boolean result;
        // When C() is false the click goes to the preference's own listener Q; with none set, it
        // reports false, meaning not handled.
        if (!premiumPreference.C()) {
            Preference.OnPreferenceClickListener clickListener = premiumPreference.Q;
            result = clickListener != null ? clickListener.onPreferenceClick(preference) : false;
        } else {
            // When C() is true the click is always consumed and returns true; the premium offering
            // opens only for an Activity context, tagged with the preference source type joined to
            // m by an underscore.
            if (context instanceof Activity) {
                PremiumManager.showPremiumOffering(PremiumManager.Companion.getInstance(),
                        PremiumEvents.SourceType.PREFERENCE + "_" + premiumPreference.m);
            }
            result = true;
        }
        return result;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            case 0: {
                kn.T((x8_2.a_2) this.premiumPreference, (zq0) this.context, (x8_2) object);
                return;
            }
            default: {
            }
        }
        kn.g0((x8_2.a_2) this.premiumPreference, (String) this.context, (x8_2) object);
    }
}
