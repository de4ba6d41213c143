/*
 * Binds a stage model (FendaRelData) to a stage card: header image, caravan and head-of-race
 * delays, alarm toggle, departure and arrival cities, the stage profile with its progress marker,
 * weather, wind, a stories block and a winner block. setStageInfo stores the model and sets dirty
 * bit 4, and invalidateAll sets bit 8. executeBindings copies and clears the flags under the lock,
 * extracts every value from the model, and derives extra local bits from isRunning and profile
 * visibility. Those bits decide which parts are shown, and then all views are written in one
 * block. Besides the bound slots, seventeen views are found through idToIndex and receive no data.
 */
package ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.home.FendaRelData;
import app.home.FendaRelProfile;
import app.home.StageWinner;
import app.home.Tile;
import app.home.WeatherData;
import app.home.WindData;
import app.image.HttpKt;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.UiUtilsKt;

import com.dralavo.tdf.presentation.common.extensions.NestedScrollableHost;
import com.dralavo.tdf.presentation.common.views.Anchor;
import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.dralavo.tdf.presentation.home.widgets.StageProfileView;
import com.unipublic.vuelta.R;

import java.util.List;

/** Класс-обертка, с помощью которого модели можно пробрасывать в отображаемые поля в `StageItemBindingBase` */
public class StageItemBinding extends StageItemBaseBinding {

    /** Индексы представлений с идентификаторами, которые не участвуют в привязке данных */
    public static final SparseIntArray idToIndex;
    static {
        // Seventeen view ids are mapped to slots 25 to 41, so mapBindings can place views that
        // have ids but no binding tags.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.stage_item_root, 25);
        idToIndex.put(R.id.stage_item_motion_guide, 26);
        idToIndex.put(R.id.stage_item_content_top_anchor, 27);
        idToIndex.put(R.id.stage_item_winner_title, 28);
        idToIndex.put(R.id.stage_item_winner_sponsor, 29);
        idToIndex.put(R.id.stage_item_winner_background, 30);
        idToIndex.put(R.id.stage_item_winner_bib_divider, 31);
        idToIndex.put(R.id.stage_item_winner_name_time_flow, 32);
        idToIndex.put(R.id.stage_item_winner_clickable_area, 33);
        idToIndex.put(R.id.stage_item_weather_barrier, 34);
        idToIndex.put(R.id.stage_item_profile_barrier, 35);
        idToIndex.put(R.id.stage_item_motion_end_guide, 36);
        idToIndex.put(R.id.stage_item_caravan_head_race_label, 37);
        idToIndex.put(R.id.stage_item_caravan_caravan_label, 38);
        idToIndex.put(R.id.stage_item_caravan_refresh, 39);
        idToIndex.put(R.id.stage_item_stories_flow, 40);
        idToIndex.put(R.id.stage_item_header_content, 41);
    }

    /** Флаги изменений, ожидающих привязки */
    public long dirtyFlags = -1L;

    // The base class keeps these slots under other names: 21, 20, 1, 14, 16, 9, 11, 5 and 3.
    public final TextView titleView = hillPredict;
    /**
     * Each alias is assigned right after the super constructor returns, so it is already set when
     * the constructor body below clears its tag.
     */
    public final TextView subtitleView = climbPredict;
    public final ImageView coverView = foregroundImage;
    public final StageProfileView profileView = stageProfile;
    public final TextView dateView = subtitle;
    public final TextView timeView = title;
    public final TextView windView = thirdLabel;
    public final ImageView firstIcon = arrow1View;
    public final ImageView secondIcon = arrow2View;

    /** конструктор привязки карточки этапа к корневому представлению разметки */
    public StageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 42 slots. Slots 0 to 24 are the tagged views, and slots 25 to 41 come from
        // idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, idToIndex));
    }

    /** Конструктор, получающий найденные в разметке представления */
    private StageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the NestedScrollableHost root, is not passed. The remaining slots go to the base
        // constructor in its parameter order, so any change here must follow that signature.
        super(bindingComponent, root, 0,
            (TextView) bindings[38],
            (TextView) bindings[21],
            (ConstraintLayout) bindings[19],
            (TextView) bindings[37],
            (TextView) bindings[20],
            (CheckableImageView) bindings[22],
            (ImageView) bindings[39],
            (Anchor) bindings[27],
            (RecyclerView) bindings[41],
            (ForegroundImageView) bindings[1],
            (Barrier) bindings[36],
            (Anchor) bindings[26],
            (ImageView) bindings[17],
            (TextView) bindings[18],
            (Barrier) bindings[35],
            (ImageView) bindings[12],
            (TextView) bindings[13],
            (StageProfileView) bindings[14],
            (View) bindings[15],
            (TextView) bindings[16],
            (TextView) bindings[9],
            (MotionLayout) bindings[25],
            (ConstraintLayout) bindings[24],
            (Flow) bindings[40],
            (TextView) bindings[23],
            (Barrier) bindings[34],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (View) bindings[30],
            (TextView) bindings[4],
            (View) bindings[31],
            (View) bindings[33],
            (ImageView) bindings[5],
            (ConstraintLayout) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[6],
            (Flow) bindings[32],
            (ImageView) bindings[29],
            (TextView) bindings[8],
            (TextView) bindings[7],
            (TextView) bindings[28]);
        ((NestedScrollableHost) bindings[0]).setTag(null);
        // Clears the lookup tags of every bound view, reaching base fields through the aliases
        // above.
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.favoriteButton.setTag(null);
        this.coverView.setTag(null);
        this.iconView.setTag(null);
        this.distanceView.setTag(null);
        this.arrowView.setTag(null);
        this.heightView.setTag(null);
        this.profileView.setTag(null);
        this.dividerView.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.headerLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.windView.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstIcon.setTag(null);
        this.detailLayout.setTag(null);
        this.secondIcon.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        // Makes the binding retrievable from the root; invalidateAll then overwrites the initial
        // -1 with bit 8.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** перенос данных этапа в представления карточки */
    @Override
    public void executeBindings()
    {
        // Copying and clearing under the lock means a setStageInfo call during binding sets a new
        // bit for the next pass.
        long dirtyFlags = 0L;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so every value below comes from the same snapshot.
        app.home.FendaRelData stageInfo = this.mStageInfo;
        float profileProgress = 0.0F;
        // Mask 12 covers bit 4 from setStageInfo and bit 8 from invalidateAll; either one triggers
        // a full rewrite.
        long stageInfoChanged = dirtyFlags & 12L;
        String headOfRaceArrivalDelay;
        String caravanArrivalDelay;
        FendaRelProfile profile;
        int weatherImageRes;
        String headerImage;
        boolean isRunning;
        String winnerBib;
        String winnerImage;
        String winnerName;
        String winnerScore;
        String winnerFlagImage;
        String weatherLabel;
        boolean hasWinner;
        String arrivalCity;
        WindData wind;
        String windLabel;
        boolean isRestStage;
        String remainingDistance;
        WeatherData weather;
        boolean isAlarmActive;
        boolean hasStories;
        boolean canShowCaravanBlock;
        String profileImage;
        String departureCity;
        String winnerTeamName;
        if (stageInfoChanged != 0L) {
            List<Tile> stories;
            StageWinner winner;
            // A null model leaves every reference null and every flag false, which empties the
            // card.
            if (stageInfo != null)
            {
                stories = stageInfo.stories;
                isRunning = stageInfo.isRunning;
                wind = stageInfo.wind;
                headerImage = stageInfo.headerImage;
                isRestStage = stageInfo.isRestStage;
                isAlarmActive = stageInfo.isAlarmActive;
                canShowCaravanBlock = stageInfo.canShowCaravanBlock;
                winner = stageInfo.winner;
                headOfRaceArrivalDelay = stageInfo.headOfRaceArrivalDelay;
                caravanArrivalDelay = stageInfo.caravanArrivalDelay;
                departureCity = stageInfo.departureCity;
                weather = stageInfo.weather;
                arrivalCity = stageInfo.arrivalCity;
                profile = stageInfo.profile;
            } else {
                profile = null;
                arrivalCity = null;
                isAlarmActive = false;
                wind = null;
                headerImage = null;
                stories = null;
                isRunning = false;
                canShowCaravanBlock = false;
                winner = null;
                headOfRaceArrivalDelay = null;
                caravanArrivalDelay = null;
                departureCity = null;
                weather = null;
                isRestStage = false;
            }
            if (stageInfoChanged != 0L)
            {
                // These bits live only in the local copy. A running stage sets 32, 512 and 2048,
                // which enable profile, wind and weather; otherwise 16, 256 and 1024 are set
                // instead.
                if (isRunning) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                }
            }
            // Null stories count as zero, so hasStories becomes false.
            int storiesSize = stories != null ? stories.size() : 0;
            if (wind != null) {
                windLabel = wind.value;
            } else {
                windLabel = null;
            }
            // Every winner field falls back to null when there is no winner, which clears the
            // winner texts and images.
            hasWinner = winner != null;
            if (winner != null)
            {
                winnerFlagImage = winner.flagImage;
                winnerImage = winner.image;
                winnerName = winner.name;
                winnerScore = winner.score;
                winnerTeamName = winner.teamName;
                winnerBib = winner.bib;
            } else {
                winnerFlagImage = null;
                winnerTeamName = null;
                winnerBib = null;
                winnerImage = null;
                winnerName = null;
                winnerScore = null;
            }
            if (weather != null)
            {
                // Without weather, resource 0 is used and no icon is drawn.
                weatherImageRes = weather.imageRes;
                weatherLabel = weather.value;
            } else {
                weatherLabel = null;
                weatherImageRes = 0;
            }
            // Example: with both images set and the device in landscape, the landscape image is
            // used. In portrait, or with no landscape image, the portrait image is used. Without a
            // profile the image is null.
            if (profile != null)
            {
                remainingDistance = profile.remainingDistance;
                profileProgress = profile.progress;
                Context context = getRoot().getContext();
                profileImage = profile.landscapeProfileImage;
                // изображение для альбомной ориентации (2) берётся только в ней
                if (profileImage == null || context.getResources().getConfiguration().orientation != 2) {
                    profileImage = null;
                }
                if (profileImage == null) {
                    profileImage = profile.portraitProfileImage;
                }
            } else {
                remainingDistance = null;
                profileImage = null;
            }
            hasStories = storiesSize > 0;
        } else {
            // This branch runs only when neither bit 4 nor bit 8 is set, and then no view is
            // written.
            profile = null;
            remainingDistance = null;
            hasStories = false;
            isRestStage = false;
            arrivalCity = null;
            canShowCaravanBlock = false;
            wind = null;
            profileImage = null;
            departureCity = null;
            headOfRaceArrivalDelay = null;
            caravanArrivalDelay = null;
            profileProgress = 0.0F;
            isAlarmActive = false;
            weather = null;
            winnerTeamName = null;
            isRunning = false;
            headerImage = null;
            hasWinner = false;
            winnerFlagImage = null;
            windLabel = null;
            weatherLabel = null;
            weatherImageRes = 0;
            winnerBib = null;
            winnerImage = null;
            winnerName = null;
            winnerScore = null;
        }
        // Each flag needs both its running-bit and data for that part.
        boolean showProfile = (dirtyFlags & 32L) != 0L && profile != null;
        boolean showWind = (dirtyFlags & 512L) != 0L && wind != null;
        boolean showWeather = (dirtyFlags & 2048L) != 0L && weather != null;
        long stageInfoChangedAfter = dirtyFlags & 12L;
        if (stageInfoChangedAfter != 0L)
        {
            // A stage that is not running hides profile, wind and weather whatever data it
            // carries.
            if (!isRunning) {
                showProfile = false;
            }
            if (!isRunning) {
                showWind = false;
            }
            if (!isRunning) {
                showWeather = false;
            }
            if (stageInfoChangedAfter != 0L) {
                // Bit 128 records that the profile is shown, and bit 64 that it is not. Only 128
                // is read afterwards.
                if (showProfile) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        } else {
            showWind = false;
            showProfile = false;
            showWeather = false;
        }
        long stageInfoChangedFinal = dirtyFlags & 12L;
        // Example: a running stage whose profile has remainingDistance "45 km" sets bits 32 and
        // 128, so the value is true. A stopped stage gives false and hides dateView, although its
        // text is still written.
        boolean showRemainingDistance = stageInfoChangedFinal != 0L && showProfile
                && (dirtyFlags & 128L) != 0L && remainingDistance != null;
        if (stageInfoChangedFinal != 0L)
        {
            // titleView receives the caravan delay and subtitleView receives the head-of-race
            // delay. The caravan container's visibility follows canShowCaravanBlock.
            TextViewBindingAdapter.setText(this.titleView, caravanArrivalDelay);
            HttpKt.setVisible(this.container, canShowCaravanBlock);
            TextViewBindingAdapter.setText(this.subtitleView, headOfRaceArrivalDelay);
            this.favoriteButton.setChecked(isAlarmActive);
            ImageView coverView = this.coverView;
            // The splash background drawable is handed to loadImage together with headerImage.
            HttpKt.loadImage(coverView, headerImage, AppCompatResources.getDrawable(coverView.getContext(), R.drawable.splashscreen_background), false, false, false);
            // The icon, distance, arrow, height, profile and divider views all take their
            // visibility from the same profile reference.
            HttpKt.setVisibleIf(this.iconView, profile);
            HttpKt.setVisibleIf(this.distanceView, profile);
            // distanceView shows the arrival city, and heightView shows the departure city.
            TextViewBindingAdapter.setText(this.distanceView, arrivalCity);
            HttpKt.setVisibleIf(this.arrowView, profile);
            HttpKt.setVisibleIf(this.heightView, profile);
            TextViewBindingAdapter.setText(this.heightView, departureCity);
            HttpKt.setVisibleIf(this.profileView, profile);
            // Progress is set on the profile view before its image is requested.
            this.profileView.setProgress(profileProgress);
            HttpKt.loadImage(this.profileView, profileImage, null, false, false, false);
            // перенос прогресса этапа в ограничения родительского макета разделителя
            View view = this.dividerView;
            // The divider is positioned by setting its horizontal bias to profileProgress. A bias
            // of 0 puts it at the start, 1 at the end, and 0.5 centres it. A parent of any other
            // type leaves the position unchanged.
            ViewParent parent = view.getParent();
            if (parent instanceof MotionLayout) {
                MotionLayout layout = (MotionLayout) parent;
                // Every constraint set of the MotionLayout is updated, so the position holds in
                // each state the motion scene can switch to.
                int[] constraintSetIds = layout.getConstraintSetIds();
                int length = constraintSetIds.length;
                for (int index = 0; index < length; index++) {
                    layout.getConstraintSet(constraintSetIds[index]).setHorizontalBias(view.getId(), profileProgress);
                    parent.requestLayout();
                }
            } else if (parent instanceof ConstraintLayout) {
                // For a plain ConstraintLayout the current constraints are cloned, changed and
                // applied back. Clearing the stored set keeps it from overriding the applied
                // layout params.
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout layout = (ConstraintLayout) parent;
                constraintSet.clone(layout);
                constraintSet.setHorizontalBias(view.getId(), profileProgress);
                constraintSet.applyTo(layout);
                layout.setConstraintSet(null);
                layout.requestLayout();
            }
            HttpKt.setVisibleIf(this.dividerView, profile);
            HttpKt.setVisible(this.dateView, showRemainingDistance);
            TextViewBindingAdapter.setText(this.dateView, remainingDistance);
            // timeView is visible only on rest stages and also shows the departure city.
            HttpKt.setVisible(this.timeView, isRestStage);
            TextViewBindingAdapter.setText(this.timeView, departureCity);
            // The header layout and the first label appear or hide together with the stories.
            UiUtilsKt.setMotionVisibility(this.headerLayout, hasStories, false);
            UiUtilsKt.setMotionVisibility(this.firstLabel, hasStories, false);
            TextView weatherView = this.secondLabel;
            Integer weatherIcon = weatherImageRes;
            // The weather icon goes in the top compound-drawable position. The boxed int is never
            // null, so weatherImageRes is always used.
            weatherView.setCompoundDrawablesWithIntrinsicBounds(0, weatherIcon == null ? 0 : weatherIcon.intValue(), 0, 0);
            HttpKt.setVisible(this.secondLabel, showWeather);
            TextViewBindingAdapter.setText(this.secondLabel, weatherLabel);
            HttpKt.setVisible(this.windView, showWind);
            TextViewBindingAdapter.setText(this.windView, windLabel);
            // The winner texts, flag image and profile image are written even when there is no
            // winner; their null values clear the views, and detailLayout follows hasWinner.
            TextViewBindingAdapter.setText(this.fourthLabel, winnerBib);
            HttpKt.loadImage(this.firstIcon, winnerFlagImage, null, false, false, false);
            UiUtilsKt.setMotionVisibility(this.detailLayout, hasWinner, false);
            ImageView winnerImageView = this.secondIcon;
            // The winner image is loaded with the winner_profile_fallback drawable passed
            // alongside the URL.
            HttpKt.loadImage(winnerImageView, winnerImage, AppCompatResources.getDrawable(winnerImageView.getContext(), R.drawable.winner_profile_fallback), false, false, false);
            TextViewBindingAdapter.setText(this.fifthLabel, winnerName);
            TextViewBindingAdapter.setText(this.sixthLabel, winnerTeamName);
            TextViewBindingAdapter.setText(this.seventhLabel, winnerScore);
        }
    }

    /** обновление полей на экране при смене стадии */
    @Override
    public void setStageInfo(app.home.FendaRelData stageInfo)
    {
        this.mStageInfo = stageInfo;
        synchronized(this)
        {
            // OR keeps bit 8 if invalidateAll is still pending; either bit passes mask 12.
            this.dirtyFlags |= 4L;
        }
        // Notifies listeners with property id 29 before scheduling the rebind.
        super.notifyPropertyChanged(29);
        super.requestRebind();
    }

    /** проверка, остались ли изменения, ещё не перенесённые в представления */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a bind is pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    /** пометка всех привязок как изменённых и запрос повторной привязки */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 8, which passes mask 12 and rewrites every
                // view.
                this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    /** наблюдаемых полей нет, изменения не обрабатываются
     * @return всегда `false` */
    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // The constructor registers no observable fields, so there is nothing to react to.
        return false;
    }
}
