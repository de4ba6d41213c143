/*
 * Read-only team description; riderIds links riders by id rather than holding rider objects, and
 * foundedYear is a plain int.
 */
package app.race;

import java.util.List;

/**
 * Team data; like RiderGroup, it lists riders by id.
 */
public interface Team {
    String name();

    String shortName();

    int foundedYear();

    String logoUrl();

    String jerseyUrl();

    String website();

    List<Integer> riderIds();

    String manager();

    String sponsor();
}
