/*
 * Turns feed items into home-screen tiles and formats the caravan arrival countdown. toUiTile
 * tests the item against each known item type in turn, reads that type's fields and passes them by
 * position to one tile constructor. Along the way it adds drawable ids chosen from string keys
 * and, in some branches, text built from Android resources through the given Context.
 * formatArrivalCountdown compares the caravan's arrival time with the current clock and picks one
 * of three resource strings. Both methods are static and keep no state between calls.
 */
package app.home;

import android.content.Context;

import app.race.CaravanInfo;
import app.fendarel.FendaRelBackgroundItem;
import app.fendarel.FendaRelCommentItem;
import app.fendarel.FendaRelDescriptionItem;
import app.fendarel.FendaRelImageItem;
import app.fendarel.FendaRelImageTitleItem;
import app.fendarel.FendaRelItem;
import app.fendarel.FendaRelRiderItem;
import app.fendarel.FendaRelSeparatorItem;
import app.fendarel.FendaRelTextItem;
import app.fendarel.FendaRelTitleItem;

import com.unipublic.vuelta.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class HomeTileMapperKt {
    /**
     * Each FendaRelItem subtype maps to one tile type. A null item, or a subtype not listed here,
     * reaches the last branch and throws NoWhenBranchMatchedException.
     */
    public static final Tile toUiTile(FendaRelItem item, Context context) {
        // Assigned in every branch that doesn't throw, so the method never returns null.
        Tile tile;
        if (item instanceof FendaRelTextItem) {
            String id = ((FendaRelTextItem) item).id;
            boolean visible = ((FendaRelTextItem) item).visible;
            String title = ((FendaRelTextItem) item).title;
            String primaryText = ((FendaRelTextItem) item).primaryText;
            String secondaryText = ((FendaRelTextItem) item).secondaryText;
            String actionUrl = ((FendaRelTextItem) item).actionUrl;
            // Values are passed by position, so the UiCardTile constructor's parameter order
            // decides which field each one lands in; the shared placeholder drawable goes in as
            // the int argument.
            tile = new UiCardTile(id, visible, title, primaryText, R.drawable.home_section_item_placeholder, secondaryText, actionUrl);
        } else if (item instanceof FendaRelBackgroundItem) {
            String id = ((FendaRelBackgroundItem) item).id;
            boolean visible = ((FendaRelBackgroundItem) item).visible;
            String title = ((FendaRelBackgroundItem) item).title;
            String backgroundImage = ((FendaRelBackgroundItem) item).backgroundImage;
            // Background items become countdown tiles built from only id, visible, title and
            // background image.
            tile = new UiCountdownTile(id, visible, title, backgroundImage);
        } else if (item instanceof FendaRelImageItem) {
            String id = ((FendaRelImageItem) item).id;
            boolean visible = ((FendaRelImageItem) item).visible;
            String title = ((FendaRelImageItem) item).title;
            String backgroundImage = ((FendaRelImageItem) item).backgroundImage;
            tile = new UiImageTile(id, visible, title, backgroundImage, R.drawable.home_section_item_placeholder);
        } else if (item instanceof FendaRelRiderItem) {
            String id = ((FendaRelRiderItem) item).id;
            boolean visible = ((FendaRelRiderItem) item).visible;
            String title = ((FendaRelRiderItem) item).title;
            String team = ((FendaRelRiderItem) item).team;
            // Each jersey drawable id stays 0 when team is null or not one of the listed keys, and
            // "icg" and "ice" share the icg drawables. For example, team "ice" gives jersey_icg
            // here, while "xyz" leaves 0.
            int backgroundImageRes = 0;
            if (team != null) {
                switch (team) {
                    case "etg":
                        backgroundImageRes = R.drawable.jersey_etg;
                        break;
                    case "icg":
                    case "ice":
                        backgroundImageRes = R.drawable.jersey_icg;
                        break;
                    case "pmj":
                        backgroundImageRes = R.drawable.jersey_pmj;
                        break;
                    case "pmt":
                        backgroundImageRes = R.drawable.jersey_pmt;
                        break;
                    case "pmm":
                        backgroundImageRes = R.drawable.jersey_pmm;
                        break;
                    case "pmp":
                        backgroundImageRes = R.drawable.jersey_pmp;
                        break;
                }
            }
            String country = ((FendaRelRiderItem) item).country;
            String riderBib = ((FendaRelRiderItem) item).bibNumber;
            String fallbackTeam = ((FendaRelRiderItem) item).team;
            // Same key table as the switch above, this time selecting the profile fallback
            // drawable; an unknown or null team again leaves 0.
            int riderFallbackImageRes = 0;
            if (fallbackTeam != null) {
                switch (fallbackTeam) {
                    case "etg":
                        riderFallbackImageRes = R.drawable.jersey_profile_fallback_etg;
                        break;
                    case "icg":
                    case "ice":
                        riderFallbackImageRes = R.drawable.jersey_profile_fallback_icg;
                        break;
                    case "pmj":
                        riderFallbackImageRes = R.drawable.jersey_profile_fallback_pmj;
                        break;
                    case "pmt":
                        riderFallbackImageRes = R.drawable.jersey_profile_fallback_pmt;
                        break;
                    case "pmm":
                        riderFallbackImageRes = R.drawable.jersey_profile_fallback_pmm;
                        break;
                    case "pmp":
                        riderFallbackImageRes = R.drawable.jersey_profile_fallback_pmp;
                        break;
                }
            }
            Integer rank = ((FendaRelRiderItem) item).rank;
            // A null rank stays null instead of becoming the text "null"; rank 5 becomes "5".
            String rankText = rank == null ? null : rank.toString();
            String time = ((FendaRelRiderItem) item).time;
            String riderName = ((FendaRelRiderItem) item).riderName;
            String category = ((FendaRelRiderItem) item).category;
            String sponsorTeam = ((FendaRelRiderItem) item).team;
            // Third lookup on the same team keys, this time for the sponsor drawable, so a team of
            // "pmj" yields the pmj jersey, profile fallback and sponsor images together.
            int sponsorImage = 0;
            if (sponsorTeam != null) {
                switch (sponsorTeam) {
                    case "etg":
                        sponsorImage = R.drawable.jersey_sponsor_etg;
                        break;
                    case "icg":
                    case "ice":
                        sponsorImage = R.drawable.jersey_sponsor_icg;
                        break;
                    case "pmj":
                        sponsorImage = R.drawable.jersey_sponsor_pmj;
                        break;
                    case "pmt":
                        sponsorImage = R.drawable.jersey_sponsor_pmt;
                        break;
                    case "pmm":
                        sponsorImage = R.drawable.jersey_sponsor_pmm;
                        break;
                    case "pmp":
                        sponsorImage = R.drawable.jersey_sponsor_pmp;
                        break;
                }
            }
            tile = new UiJerseyTile(id, visible, title, country, backgroundImageRes, riderBib, riderFallbackImageRes, rankText, time, riderName, category, sponsorImage, ((FendaRelRiderItem) item).position);
        } else if (item instanceof FendaRelSeparatorItem) {
            String id = ((FendaRelSeparatorItem) item).id;
            boolean visible = ((FendaRelSeparatorItem) item).visible;
            String title = ((FendaRelSeparatorItem) item).title;
            tile = new UiLiveTile(id, visible, title);
        } else if (item instanceof FendaRelTitleItem) {
            String id = ((FendaRelTitleItem) item).id;
            boolean visible = ((FendaRelTitleItem) item).visible;
            String title = ((FendaRelTitleItem) item).title;
            String title2 = ((FendaRelTitleItem) item).title2;
            String subtitle = ((FendaRelTitleItem) item).subtitle;
            Integer badgeCount = ((FendaRelTitleItem) item).badgeCount;
            // The count text is built only for counts 1 to 998; null, zero, negative values and
            // 999 or more leave it null. getQuantityString picks the plural form for count and
            // formats count into it, so 5 yields the resource's plural text with 5 in it.
            String quantityString = null;
            if (badgeCount != null) {
                int count = badgeCount.intValue();
                if (count > 0 && count < 999) {
                    quantityString = context.getResources().getQuantityString(R.plurals.home_tile_live_pack_count_format, count, Integer.valueOf(count));
                }
            }
            // No icon for 0, dedicated icons for 1 to 3, a generic one otherwise
            int packIcon = (badgeCount == null || badgeCount.intValue() != 0) ? (badgeCount == null || badgeCount.intValue() != 1) ? (badgeCount == null || badgeCount.intValue() != 2) ? (badgeCount == null || badgeCount.intValue() != 3) ? R.drawable.ic_pack_n : R.drawable.ic_pack_3 : R.drawable.ic_pack_2 : R.drawable.ic_pack_1 : 0;
            // The nested test above sends a null count to ic_pack_n rather than 0, and any count
            // outside 0 to 3 also gets ic_pack_n, so 1000 shows the generic icon but no count
            // text.
            tile = new PackTile(id, visible, title, title2, subtitle, quantityString, packIcon);
        } else if (item instanceof FendaRelImageTitleItem) {
            String id = ((FendaRelImageTitleItem) item).id;
            boolean visible = ((FendaRelImageTitleItem) item).visible;
            String title = ((FendaRelImageTitleItem) item).title;
            String title3 = ((FendaRelImageTitleItem) item).title3;
            String imageUrl = ((FendaRelImageTitleItem) item).imageUrl;
            // ic_story_photos is the starting value, which "photos" and "pictures" keep by
            // breaking without reassigning, while unlisted keys set 0. The string switch throws
            // NullPointerException when imageUrl is null.
            int storyIcon = R.drawable.ic_story_photos;
            switch (imageUrl) {
                case "stage_of_day":
                    storyIcon = R.drawable.ic_story_stage_of_the_day;
                    break;
                case "tourism":
                    storyIcon = R.drawable.ic_story_tourism;
                    break;
                case "photos":
                    break;
                case "quotes":
                    storyIcon = R.drawable.ic_story_reactions;
                    break;
                case "relive":
                    storyIcon = R.drawable.ic_story_relive;
                    break;
                case "videos":
                    storyIcon = R.drawable.ic_story_videos;
                    break;
                case "pictures":
                    break;
                case "prono":
                    storyIcon = R.drawable.ic_story_fantasy;
                    break;
                case "live_news":
                    storyIcon = R.drawable.ic_story_news;
                    break;
                default:
                    storyIcon = 0;
                    break;
            }
            tile = new StoryTile(id, visible, title, title3, storyIcon);
        } else if (item instanceof FendaRelCommentItem) {
            String id = ((FendaRelCommentItem) item).id;
            boolean visible = ((FendaRelCommentItem) item).visible;
            String title = ((FendaRelCommentItem) item).title;
            String accountImage = ((FendaRelCommentItem) item).accountImage;
            String accountName = ((FendaRelCommentItem) item).accountName;
            // The account name is formatted into a resource string, and that whole string then
            // serves as the SimpleDateFormat pattern. The subtitle is therefore the publication
            // date written through that pattern in the device's default locale.
            String pattern = context.getString(R.string.home_tile_tweet_subtitle_format, ((FendaRelCommentItem) item).accountName);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            // A null publicationDate throws NullPointerException here.
            String subtitle = simpleDateFormat.format(((FendaRelCommentItem) item).publicationDate.getTime());
            tile = new TwitterTile(id, visible, title, accountImage, accountName, subtitle, ((FendaRelCommentItem) item).content, ((FendaRelCommentItem) item).commentText);
        } else {
            if (!(item instanceof FendaRelDescriptionItem)) {
                throw new NoWhenBranchMatchedException();
            }
            String id = ((FendaRelDescriptionItem) item).id;
            boolean visible = ((FendaRelDescriptionItem) item).visible;
            String title = ((FendaRelDescriptionItem) item).title;
            String text = ((FendaRelDescriptionItem) item).text;
            tile = new VideoTile(id, visible, title, text, R.drawable.home_section_item_placeholder);
        }
        return tile;
    }

    public static final String formatArrivalCountdown(CaravanInfo caravanInfo, Context context) {
        String string;
        // A null CaravanInfo yields the common empty string instead of throwing.
        if (caravanInfo == null) {
            string = context.getString(R.string.common_empty);
        } else {
            // Milliseconds until arrival, measured against the clock at the moment of the call, so
            // the returned text doesn't update by itself; a past arrival gives a negative
            // duration.
            long duration = caravanInfo.arrivalTime.getTimeInMillis() - System.currentTimeMillis();
            // minutes is what is left after whole hours, and hours is the whole-hour count, both
            // truncated toward zero. For 7,530,000 ms (2 h 5 min 30 s), minutes = 125 % 60 = 5 and
            // hours = 2, so the hours format gets 2 and 5.
            int minutes = (int) (duration / 60000 % 60);
            long hours = duration / (1000 * 60 * 60);
            if (hours > 0) {
                string = context.getString(R.string.home_caravan_format_start_hours, hours, minutes);
            } else {
                // With under an hour left, e.g. 2,700,000 ms, minutes is 45 and selects the
                // minutes format. Under one minute, or any negative duration such as -7,500,000 ms
                // (hours -2, minutes -5), gives a minute count of 0 or less and so the empty
                // string.
                string = minutes > 0 ? context.getString(R.string.home_caravan_format_start_minutes, minutes) : context.getString(R.string.common_empty);
            }
        }
        return string;
    }
}
