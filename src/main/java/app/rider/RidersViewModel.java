/*
 * Holds the state and dependencies for the riders list: six use cases from the constructor and
 * four state holders created empty. ridersState and filteredRidersState start as empty lists,
 * queryState starts as null, and sectionTitles starts as an empty mutable list. Three use cases
 * share the RidersUseCase type and two share the FavouriteIdsUseCase type, so the constructor's
 * argument order decides which instance fills which field.
 */
package app.rider;

import androidx.lifecycle.ViewModel;

import android.app.Application;



import app.model.SearchableTeamItem;
import app.domain.usecases.FavouriteIdsUseCase;
import app.domain.usecases.RankingsFlowUseCase;
import app.domain.usecases.RidersUseCase;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RidersViewModel extends ViewModel {
   public final Application application;
   public final RidersUseCase getTeamsUseCase;
   public final RidersUseCase getRidersUseCase;
   public final RidersUseCase fetchRidersUseCase;
   public final FavouriteIdsUseCase getFavouriteRidersIdsUseCase;
   public final FavouriteIdsUseCase updateRiderFavouriteStatusUseCase;
   public final RankingsFlowUseCase getWithdrawalsUseCase;
   public final MutableStateFlow<List<SearchableTeamItem>> ridersState;
   public final List<String> sectionTitles;
   public final MutableStateFlow<String> queryState;
   public final MutableStateFlow<List<SearchableTeamItem>> filteredRidersState;

   public RidersViewModel(Application context, RidersUseCase getTeamsUseCase, RidersUseCase getRidersUseCase, RidersUseCase fetchRidersUseCase, FavouriteIdsUseCase getFavouriteRidersIdsUseCase, FavouriteIdsUseCase updateRiderFavouriteStatusUseCase, RankingsFlowUseCase getWithdrawalsUseCase) {
      super();
      this.application = context;
      this.getTeamsUseCase = getTeamsUseCase;
      this.getRidersUseCase = getRidersUseCase;
      this.fetchRidersUseCase = fetchRidersUseCase;
      this.getFavouriteRidersIdsUseCase = getFavouriteRidersIdsUseCase;
      this.updateRiderFavouriteStatusUseCase = updateRiderFavouriteStatusUseCase;
      this.getWithdrawalsUseCase = getWithdrawalsUseCase;
      this.ridersState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      // A plain mutable list, not a state flow, so collectors are not notified when it changes.
      this.sectionTitles = (List<String>)(new ArrayList());
      // A StateFlow emits only when its value changes, so setting null again emits nothing.
      this.queryState = StateFlowKt.MutableStateFlow((String)null);
      this.filteredRidersState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
   }
}
