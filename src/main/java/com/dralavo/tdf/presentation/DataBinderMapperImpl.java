/*
 * Binds inflated Android layouts to their view-binding classes. A static table turns each known
 * layout resource id into a small case number from 1 to 44. The single-view getDataBinder looks up
 * that number, checks the root view's tag against the tag string the layout is expected to carry,
 * and builds the matching binding class for that view. The array overload runs the same lookup and
 * tag check but never builds a binding. collectDependencies hands back one further mapper so that
 * layouts not in this table can be looked up there.
 */
package com.dralavo.tdf.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ConcatUtils;

import com.unipublic.vuelta.R;

import ui.binding.AdapterRankingWithdrawalRiderBinding;
import ui.binding.AdapterRiderCurrentRaceResultsBinding;
import ui.binding.AdapterStagePlaylistBinding;
import ui.binding.AdapterStageVideoBinding;
import ui.binding.AdapterTileVideoBinding;
import ui.binding.AuthenticationBinding;
import ui.binding.AvatarInfoBindingImpl;
import ui.binding.CarouselBinding;
import ui.binding.CarouselItemBinding;
import ui.binding.ConditionsBinding;
import ui.binding.CountdownTileBindingImpl;
import ui.binding.ForegroundImageBinding;
import ui.binding.FrameRootBinding;
import ui.binding.HomeScreenBinding;
import ui.binding.HomeSectionBinding;
import ui.binding.IncludeAdapterCurrentRaceResultsCategoryBinding;
import ui.binding.ItemCardBinding;
import ui.binding.LegendItemBindingImpl;
import ui.binding.NewsBindingImpl;
import ui.binding.NewsDetailBinding;
import ui.binding.PhotoToolbarBinding;
import ui.binding.PreferencesBinding;
import ui.binding.RankingItemBindingImpl;
import ui.binding.RankingRiderBindingImpl;
import ui.binding.RankingsStageBindingImpl;
import ui.binding.RiderCardBinding;
import ui.binding.RiderCurrentRaceBinding;
import ui.binding.RiderCurrentYearBindingImpl;
import ui.binding.RiderDetailBinding;
import ui.binding.RiderDetailsBindingImpl;
import ui.binding.RiderHeaderBinding;
import ui.binding.JalveNorBindingImpl;
import ui.binding.JalveNorItemBinding;
import ui.binding.SingleTextItemBinding;
import ui.binding.SplashScreenBinding;
import ui.binding.StageDetailBindingImpl;
import ui.binding.StageHeaderItemBinding;
import ui.binding.StageItemBinding;
import ui.binding.StageItemBindingImpl;
import ui.binding.TeamItemBinding;
import ui.binding.TeamManagerInfoBinding;
import ui.binding.TitleSubtitleItemBinding;
import ui.binding.TweetBinding;
import ui.binding.VideoPlayerBindingImpl;
import ui.binding.AdapterSlideVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding lookups are stateless: the only shared state is the static layoutIds table, filled
 * once when the class loads, so any number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are case numbers for the switch in getDataBinder. The
   * initial capacity of 44 matches the 44 entries put below, so filling the table never needs to
   * grow it. No entry has the value 0, because a lookup that returns 0 means the layout is not
   * handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(44);

  static {
    // Each layout gets a distinct number from 1 to 44. A layout added here needs a matching case
    // in getDataBinder, or the lookup finds its number but falls through the switch and returns
    // null.
    layoutIds.put(R.layout.activity_video_player, 1);
    layoutIds.put(R.layout.adapter_data_home_section, 2);
    layoutIds.put(R.layout.adapter_menu_header_item, 3);
    layoutIds.put(R.layout.adapter_ranking_general_rider, 4);
    layoutIds.put(R.layout.adapter_ranking_stage_rider, 5);
    layoutIds.put(R.layout.adapter_ranking_team, 6);
    layoutIds.put(R.layout.adapter_ranking_withdrawal_rider, 7);
    layoutIds.put(R.layout.adapter_rider_current_race_results, 8);
    layoutIds.put(R.layout.adapter_rider_header, 9);
    layoutIds.put(R.layout.adapter_rider_year_results_details, 10);
    layoutIds.put(R.layout.adapter_rider_year_results_subtitle, 11);
    layoutIds.put(R.layout.adapter_rider_year_results_summary, 12);
    layoutIds.put(R.layout.adapter_road_book_checkpoint_item, 13);
    layoutIds.put(R.layout.adapter_slide_news, 14);
    layoutIds.put(R.layout.adapter_slide_photo, 15);
    layoutIds.put(R.layout.adapter_slide_ranking, 16);
    layoutIds.put(R.layout.adapter_slide_video, 17);
    layoutIds.put(R.layout.adapter_stage_item, 18);
    layoutIds.put(R.layout.adapter_stage_playlist, 19);
    layoutIds.put(R.layout.adapter_stage_video, 20);
    layoutIds.put(R.layout.adapter_teams_director_item, 21);
    layoutIds.put(R.layout.adapter_teams_item, 22);
    layoutIds.put(R.layout.adapter_teams_rider_item, 23);
    layoutIds.put(R.layout.adapter_tile_card, 24);
    layoutIds.put(R.layout.adapter_tile_countdown, 25);
    layoutIds.put(R.layout.adapter_tile_image, 26);
    layoutIds.put(R.layout.adapter_tile_jersey, 27);
    layoutIds.put(R.layout.adapter_tile_live, 28);
    layoutIds.put(R.layout.adapter_tile_pack, 29);
    layoutIds.put(R.layout.adapter_tile_story, 30);
    layoutIds.put(R.layout.adapter_tile_twitter, 31);
    layoutIds.put(R.layout.adapter_tile_video, 32);
    layoutIds.put(R.layout.fragment_ad_screen, 33);
    layoutIds.put(R.layout.fragment_authentication, 34);
    layoutIds.put(R.layout.fragment_carousel, 35);
    layoutIds.put(R.layout.fragment_conditions, 36);
    layoutIds.put(R.layout.fragment_home, 37);
    layoutIds.put(R.layout.fragment_news, 38);
    layoutIds.put(R.layout.fragment_photo, 39);
    layoutIds.put(R.layout.fragment_preferences, 40);
    layoutIds.put(R.layout.fragment_rider, 41);
    layoutIds.put(R.layout.fragment_jalvenor, 42);
    layoutIds.put(R.layout.fragment_splash_screen, 43);
    // Last entry, which brings the table to 44 keys. Registering a resource id a second time would
    // replace the earlier value, because SparseIntArray keeps one value per key.
    layoutIds.put(R.layout.include_adapter_current_race_results_category, 44);
  }

  /**
   * Returns a one-element list holding the data-binding library's base-adapters mapper. A caller
   * that combines mappers can use it for layout ids whose lookup here returns null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper that is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps one inflated root view to its binding. A layout not found in layoutIds gives null, a
   * known layout whose view has no tag throws RuntimeException, and a tag that matches none of the
   * accepted strings for that layout throws IllegalArgumentException. Example:
   * R.layout.adapter_stage_item looks up to 18, and a view tagged "layout/adapter_stage_item_0"
   * yields a new StageItemBinding for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent, so an unknown layout id comes out as
    // 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers are dispatched. Zero, which means the layout is not in the table,
    // skips to the final return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views from other
      // layouts may carry any tag or none.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag cannot be matched to any case, so the method
      // fails with an unchecked exception instead of guessing a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exact string literals, and the first match returns at
      // once. A case whose tags do not match throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match and leads to the IllegalArgumentException below. Using the tag as the receiver
          // could behave differently for such an object.
          if ("layout/activity_video_player_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          // The received tag is passed to ConcatUtils.concat to build the exception message, so
          // the failure report shows which tag was actually found.
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for activity_video_player is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/adapter_data_home_section_0".equals(tag)) {
            return new HomeSectionBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_data_home_section is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/adapter_menu_header_item_0".equals(tag)) {
            return new AvatarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_menu_header_item is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/adapter_ranking_general_rider_0".equals(tag)) {
            return new RankingRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_ranking_general_rider is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/adapter_ranking_stage_rider_0".equals(tag)) {
            return new RankingsStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_ranking_stage_rider is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/adapter_ranking_team_0".equals(tag)) {
            return new RiderDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_ranking_team is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/adapter_ranking_withdrawal_rider_0".equals(tag)) {
            return new AdapterRankingWithdrawalRiderBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_ranking_withdrawal_rider is invalid. Received: ", tag));
        }
        // This layout accepts two tags, and each builds a different binding class for the same
        // layout id.
        case  8: {
          if ("layout/adapter_rider_current_race_results_0".equals(tag)) {
            return new AdapterRiderCurrentRaceResultsBinding(component, view);
          }
          // Checked only after the plain "layout/" tag fails. A view whose tag carries the
          // sw600dp-land qualifier gets RiderCurrentRaceBinding instead of
          // AdapterRiderCurrentRaceResultsBinding. Every other case accepts only its single
          // "layout/" tag, so a qualified tag there ends in the exception.
          if ("layout-sw600dp-land/adapter_rider_current_race_results_0".equals(tag)) {
            return new RiderCurrentRaceBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_rider_current_race_results is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/adapter_rider_header_0".equals(tag)) {
            return new RiderHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_rider_header is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/adapter_rider_year_results_details_0".equals(tag)) {
            return new TitleSubtitleItemBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_rider_year_results_details is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/adapter_rider_year_results_subtitle_0".equals(tag)) {
            return new SingleTextItemBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_rider_year_results_subtitle is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/adapter_rider_year_results_summary_0".equals(tag)) {
            return new RiderCurrentYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_rider_year_results_summary is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/adapter_road_book_checkpoint_item_0".equals(tag)) {
            return new JalveNorItemBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_road_book_checkpoint_item is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/adapter_slide_news_0".equals(tag)) {
            return new NewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_slide_news is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/adapter_slide_photo_0".equals(tag)) {
            return new StageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_slide_photo is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/adapter_slide_ranking_0".equals(tag)) {
            return new RankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_slide_ranking is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/adapter_slide_video_0".equals(tag)) {
            return new AdapterSlideVideoBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_slide_video is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/adapter_stage_item_0".equals(tag)) {
            return new StageItemBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_stage_item is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/adapter_stage_playlist_0".equals(tag)) {
            return new AdapterStagePlaylistBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_stage_playlist is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/adapter_stage_video_0".equals(tag)) {
            return new AdapterStageVideoBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_stage_video is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/adapter_teams_director_item_0".equals(tag)) {
            return new TeamManagerInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_teams_director_item is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/adapter_teams_item_0".equals(tag)) {
            return new TeamItemBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_teams_item is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/adapter_teams_rider_item_0".equals(tag)) {
            return new RiderCardBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_teams_rider_item is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/adapter_tile_card_0".equals(tag)) {
            return new StageHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_tile_card is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/adapter_tile_countdown_0".equals(tag)) {
            return new CountdownTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_tile_countdown is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/adapter_tile_image_0".equals(tag)) {
            return new ForegroundImageBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_tile_image is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/adapter_tile_jersey_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_tile_jersey is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/adapter_tile_live_0".equals(tag)) {
            return new FrameRootBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_tile_live is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/adapter_tile_pack_0".equals(tag)) {
            return new StageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_tile_pack is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/adapter_tile_story_0".equals(tag)) {
            return new LegendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_tile_story is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/adapter_tile_twitter_0".equals(tag)) {
            return new TweetBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_tile_twitter is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/adapter_tile_video_0".equals(tag)) {
            return new AdapterTileVideoBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for adapter_tile_video is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_ad_screen_0".equals(tag)) {
            return new CarouselItemBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_ad_screen is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new AuthenticationBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_authentication is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_carousel_0".equals(tag)) {
            return new CarouselBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_carousel is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_conditions_0".equals(tag)) {
            return new ConditionsBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_conditions is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new NewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_news is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new PhotoToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_photo is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/fragment_preferences_0".equals(tag)) {
            return new PreferencesBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_preferences is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_rider_0".equals(tag)) {
            return new RiderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_rider is invalid. Received: ", tag));
        }
        // Same pattern as the other cases: the layout name in the tag string and in the exception
        // message must match this case's entry in layoutIds for 42.
        case  42: {
          if ("layout/fragment_jalvenor_0".equals(tag)) {
            return new JalveNorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_jalvenor is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/fragment_splash_screen_0".equals(tag)) {
            return new SplashScreenBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for fragment_splash_screen is invalid. Received: ", tag));
        }
        // Final case, for table entry 44. It accepts one tag and builds
        // IncludeAdapterCurrentRaceResultsCategoryBinding from it.
        case  44: {
          if ("layout/include_adapter_current_race_results_category_0".equals(tag)) {
            return new IncludeAdapterCurrentRaceResultsCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(ConcatUtils.concat("The tag for include_adapter_current_race_results_category is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in layoutIds. Every handled case either returns a
    // binding or throws, so a known layout never gets null here.
    return null;
  }

  /**
   * Array variant for a layout whose binding starts from several root views. It checks its inputs
   * the same way as the single-view method but has no case that builds a binding, so it returns
   * null unless the tag check throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is always safe
    // to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works as in the single-view method: an absent layout id reads as 0 and skips the
    // tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A missing tag on the first view of a handled layout throws the same RuntimeException as
      // the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and also for known layouts whose first view has a tag, since no
    // binding is built from a view array in this mapper.
    return null;
  }
}
