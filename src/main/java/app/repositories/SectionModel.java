/*
 * Turns each stored tile subtype into exactly one FendaRel item type. Image becomes an Image item,
 * card becomes Text, jersey becomes Rider, video becomes Description, live becomes Separator, pack
 * becomes Title, countdown becomes Background, and twitter becomes Comment. Every item gets
 * mainAction, isRestricted and xiti; the other fields come from the subtype. Any other tile
 * subtype throws NoWhenBranchMatchedException, so the whole section fails to build.
 */
package app.repositories;

import com.dralavo.tdf.data.local.models.DbSection;
import com.dralavo.tdf.data.local.models.DbSectionCardTile;
import com.dralavo.tdf.data.local.models.DbSectionCountdownTile;
import com.dralavo.tdf.data.local.models.DbSectionImageTile;
import com.dralavo.tdf.data.local.models.DbSectionJerseyTile;
import com.dralavo.tdf.data.local.models.DbSectionLiveTile;
import com.dralavo.tdf.data.local.models.DbSectionPackTile;
import com.dralavo.tdf.data.local.models.DbSectionTile;
import com.dralavo.tdf.data.local.models.DbSectionTwitterTile;
import com.dralavo.tdf.data.local.models.DbSectionVideoTile;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import app.fendarel.FendaRelBackgroundItem;
import app.fendarel.FendaRelCommentItem;
import app.fendarel.FendaRelDescriptionItem;
import app.fendarel.FendaRelImageItem;
import app.fendarel.FendaRelItem;
import app.fendarel.FendaRelRiderItem;
import app.fendarel.FendaRelSection;
import app.fendarel.FendaRelSeparatorItem;
import app.fendarel.FendaRelTextItem;
import app.fendarel.FendaRelTitleItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adapts a stored DbSection into the FendaRelSection the stage home reads. Tiles are converted
 * once, in the constructor, and keep the order of section.tiles.
 */
public final class SectionModel implements FendaRelSection {
    /**
     * Copied from section.isLive and returned by isVisible(). A section that is not live is
     * reported as hidden.
     */
    public final boolean enabled;
    public final String title;
    public final List<FendaRelItem> tiles;

    public SectionModel(DbSection section) {
        this.enabled = section.isLive;
        this.title = section.title;
        Iterable list = section.tiles;
        // The starting capacity is the tile count when tiles is a Collection, and 10 otherwise.
        // For example, 4 stored tiles give a list of capacity 4.
        ArrayList<FendaRelItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            FendaRelItem last;
            DbSectionTile dbSectionTile = (DbSectionTile) iterator.next();
            if (dbSectionTile instanceof DbSectionImageTile) {
                DbSectionImageTile dbSectionImageTile = (DbSectionImageTile) dbSectionTile;
                // An image tile keeps only the common fields and its background image.
                last = new FendaRelImageItem(dbSectionImageTile.mainAction, dbSectionImageTile.isRestricted, dbSectionImageTile.xiti, dbSectionImageTile.backgroundImage);
            } else if (dbSectionTile instanceof DbSectionCardTile) {
                DbSectionCardTile dbSectionCardTile = (DbSectionCardTile) dbSectionTile;
                // A card tile adds a title and subtitle to the background image.
                last = new FendaRelTextItem(dbSectionCardTile.mainAction, dbSectionCardTile.isRestricted, dbSectionCardTile.xiti, dbSectionCardTile.backgroundImage, dbSectionCardTile.title, dbSectionCardTile.subtitle);
            } else if (dbSectionTile instanceof DbSectionJerseyTile) {
                DbSectionJerseyTile dbSectionJerseyTile = (DbSectionJerseyTile) dbSectionTile;
                // A jersey tile carries the most data: the rider's image, bib, flag, name and
                // score, plus the sponsor image and text color.
                last = new FendaRelRiderItem(dbSectionJerseyTile.mainAction, dbSectionJerseyTile.isRestricted, dbSectionJerseyTile.xiti, dbSectionJerseyTile.title, dbSectionJerseyTile.backgroundImage, dbSectionJerseyTile.riderImage, dbSectionJerseyTile.riderBib, dbSectionJerseyTile.riderFlagImage, dbSectionJerseyTile.riderName, dbSectionJerseyTile.score, dbSectionJerseyTile.sponsorImage, dbSectionJerseyTile.textColor);
            } else if (dbSectionTile instanceof DbSectionVideoTile) {
                DbSectionVideoTile dbSectionVideoTile = (DbSectionVideoTile) dbSectionTile;
                // A video tile keeps only its background image, the same as an image tile.
                last = new FendaRelDescriptionItem(dbSectionVideoTile.mainAction, dbSectionVideoTile.isRestricted, dbSectionVideoTile.xiti, dbSectionVideoTile.backgroundImage);
            } else if (dbSectionTile instanceof DbSectionLiveTile) {
                DbSectionLiveTile dbSectionLiveTile = (DbSectionLiveTile) dbSectionTile;
                // A live tile keeps only the three common fields.
                last = new FendaRelSeparatorItem(dbSectionLiveTile.mainAction, dbSectionLiveTile.isRestricted, dbSectionLiveTile.xiti);
            } else if (dbSectionTile instanceof DbSectionPackTile) {
                DbSectionPackTile dbSectionPackTile = (DbSectionPackTile) dbSectionTile;
                // A pack tile passes its time and riderCount with the title.
                last = new FendaRelTitleItem(dbSectionPackTile.mainAction, dbSectionPackTile.isRestricted, dbSectionPackTile.xiti, dbSectionPackTile.title, dbSectionPackTile.time, dbSectionPackTile.riderCount);
            } else if (dbSectionTile instanceof DbSectionCountdownTile) {
                DbSectionCountdownTile dbSectionCountdownTile = (DbSectionCountdownTile) dbSectionTile;
                // A countdown tile keeps only its background image.
                last = new FendaRelBackgroundItem(dbSectionCountdownTile.mainAction, dbSectionCountdownTile.isRestricted, dbSectionCountdownTile.xiti, dbSectionCountdownTile.backgroundImage);
            } else {
                if (!(dbSectionTile instanceof DbSectionTwitterTile)) {
                    // This is reached only when a tile matches none of the eight subtypes checked
                    // above. A new DbSectionTile subtype needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
                DbSectionTwitterTile dbSectionTwitterTile = (DbSectionTwitterTile) dbSectionTile;
                // A twitter tile maps the account image and name, the publication date, the
                // content and the image.
                last = new FendaRelCommentItem(dbSectionTwitterTile.mainAction, dbSectionTwitterTile.isRestricted, dbSectionTwitterTile.xiti, dbSectionTwitterTile.accountImage, dbSectionTwitterTile.publicationDate, dbSectionTwitterTile.accountName, dbSectionTwitterTile.content, dbSectionTwitterTile.image);
            }
            arrayList.add(last);
        }
        // getItems() returns this same list object on every call. It is not copied.
        this.tiles = arrayList;
    }

    @Override // app.fendarel.FendaRelSection
    public boolean isVisible() {
        return this.enabled;
    }

    @Override // app.fendarel.FendaRelSection
    public List<FendaRelItem> getItems() {
        return this.tiles;
    }

    @Override // app.fendarel.FendaRelSection
    public String getTitle() {
        return this.title;
    }
}
