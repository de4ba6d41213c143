/*
 * Comment entry in a feed: account image and name, publication date, content and comment text, on
 * top of the base id, visibility and title.
 */
package app.fendarel;

import app.common.SettingsJsonParser;
import java.util.Calendar;

public final class FendaRelCommentItem extends FendaRelItem {
    public final String accountImage;
    public final String accountName;
    public final String commentText;
    /**
     * Stored by reference, so later changes to the caller's Calendar show through this field.
     */
    public final Calendar publicationDate;
    public final String content;

    public FendaRelCommentItem(String id, boolean visible, String title, String accountImage, Calendar publicationDate, String accountName, String content, String commentText) {
        super(id, visible, title, null);
        SettingsJsonParser.checkNotNullParameter(accountImage, "accountImage");
        this.accountImage = accountImage;
        SettingsJsonParser.checkNotNullParameter(publicationDate, "publicationDate");
        this.publicationDate = publicationDate;
        SettingsJsonParser.checkNotNullParameter(accountName, "accountName");
        this.accountName = accountName;
        SettingsJsonParser.checkNotNullParameter(content, "content");
        this.content = content;
        // commentText is the only argument that skips the checkNotNullParameter call applied to
        // the other four.
        this.commentText = commentText;
    }

}
