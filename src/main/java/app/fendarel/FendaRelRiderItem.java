/*
 * Rider row in a feed: country, team, bib number, optional rank, time, name, category and
 * position. Only riderName goes through checkNotNullParameter.
 */
package app.fendarel;

import app.common.SettingsJsonParser;

public final class FendaRelRiderItem extends FendaRelItem {
    public final String bibNumber;
    public final String category;
    public final String country;
    public final int position;
    public final Integer rank;
    public final String riderName;
    public final String team;
    /**
     * The only non-final field in this class, so time can be replaced after construction.
     */
    public String time;

    public FendaRelRiderItem(String id, boolean visible, String title, String country, String team, String bibNumber, Integer rank, String time, String riderName, String category, String ignored, int position) {
        super(id, visible, title, null);

        this.country = country;
        this.team = team;
        this.bibNumber = bibNumber;
        this.rank = rank;
        this.time = time;

        SettingsJsonParser.checkNotNullParameter(riderName, "riderName");
        this.riderName = riderName;
        this.category = category;
        // position is a primitive int and so always holds a number, unlike the boxed rank.
        this.position = position;
    }

}
