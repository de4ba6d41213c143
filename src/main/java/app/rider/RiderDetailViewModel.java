/*
 * Holds the dependencies for a single rider's detail view: the application plus six use cases, all
 * passed to the constructor and stored unchanged. Two of them share the CompetitorRecordUseCase
 * type, so the constructor's argument order decides which instance becomes the get variant and
 * which the fetch variant. Nothing beyond construction is defined here.
 */
package app.rider;

import androidx.lifecycle.ViewModel;

import android.app.Application;

import app.domain.usecases.CompetitorRecordUseCase;
import app.domain.usecases.FavouriteIdsUseCase;
import app.domain.usecases.GlobalInformationUseCase;
import app.domain.usecases.RidersRankingsUseCase;
import app.domain.usecases.RidersWithFavouritesUseCase;

public final class RiderDetailViewModel extends ViewModel {
   public final Application application;
   public final RidersWithFavouritesUseCase getRiderWithTeamUseCase;
   public final CompetitorRecordUseCase getCompetitorRecordDataUseCase;
   public final CompetitorRecordUseCase fetchCompetitorRecordDataUseCase;
   public final RidersRankingsUseCase getCompetitorCurrentRaceDataUseCase;
   public final FavouriteIdsUseCase updateRiderFavouriteStatusUseCase;
   public final GlobalInformationUseCase getUserLanguageUseCase;
   /**
    * Nullable and starts as null. Nothing in this class assigns it, so any value arrives from
    * outside through the public field.
    */
   public Integer cachedId;

   public RiderDetailViewModel(Application context, RidersWithFavouritesUseCase getRiderWithTeamUseCase, CompetitorRecordUseCase getCompetitorRecordDataUseCase, CompetitorRecordUseCase fetchCompetitorRecordDataUseCase, RidersRankingsUseCase getCompetitorCurrentRaceDataUseCase, FavouriteIdsUseCase updateRiderFavouriteStatusUseCase, GlobalInformationUseCase getUserLanguageUseCase) {
      super();
      this.application = context;
      this.getRiderWithTeamUseCase = getRiderWithTeamUseCase;
      this.getCompetitorRecordDataUseCase = getCompetitorRecordDataUseCase;
      this.fetchCompetitorRecordDataUseCase = fetchCompetitorRecordDataUseCase;
      this.getCompetitorCurrentRaceDataUseCase = getCompetitorCurrentRaceDataUseCase;
      this.updateRiderFavouriteStatusUseCase = updateRiderFavouriteStatusUseCase;
      this.getUserLanguageUseCase = getUserLanguageUseCase;
   }
}
