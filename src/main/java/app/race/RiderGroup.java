/*
 * Contract for a named group that lists its riders by integer id.
 */
package app.race;

import java.util.List;

public interface RiderGroup {
    String name();

    List<Integer> riderIds();
}
