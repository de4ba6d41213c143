/*
 * Contract for two lists: ad assets to show and drawable resource ids of logos.
 */
package app.onboarding;

import ads.model.AdAsset;

import java.util.List;

public interface OnboardingContentSource {
    List<AdAsset> getAdItems();
    List<Integer> getLogoResIds();
}
