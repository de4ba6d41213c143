/*
 * Builds fixed content. The ad list holds a single asset made of a background drawable, a
 * background colour, the first label from the locale repository and the value 80. The logo list
 * holds one drawable. Only the label comes from runtime data, and each call builds a new list.
 */
package app.onboarding;

import com.unipublic.vuelta.R;

import ads.model.AdAsset;

import app.domain.usecases.GlobalInformationUseCase;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OnboardingContentSourceImpl
        implements OnboardingContentSource {

    /**
     * Only its localeRepository is read, for the label at index 0.
     */
    public final GlobalInformationUseCase repository;

    public OnboardingContentSourceImpl(GlobalInformationUseCase repository) {
        this.repository = repository;
    }

    @Override
    public List<AdAsset> getAdItems() {
        return CollectionsKt.listOf(
                new AdAsset(
                        R.drawable.ads_background_first_sponsor,
                        R.color.ad_screen_background,
                        repository.localeRepository.getLabel(0),
                        80));
    }

    @Override
    public List<Integer> getLogoResIds() {
        return CollectionsKt.listOf(R.drawable.logo_skoda);
    }
}
