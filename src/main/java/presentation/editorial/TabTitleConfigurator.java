/*
 * Supplies titles to a TabLayoutMediator: onConfigureTab is called for each tab position and reads
 * the title from whichever adapter the chosen constructor stored. Each constructor overload fixes
 * tabKind to match the adapter type it takes, so the cast in onConfigureTab always matches the
 * stored source.
 */
package presentation.editorial;

import com.google.android.material.tabs.TabLayout;

import app.common.SettingsJsonParser;
import app.live.EvriTroAdapter;
import app.slides.PlaylistAdapter;
import ui.carousel.VideoPlaylist;

/**
 * Sets tab titles either from stage playlists (kind 0) or from live stages (kind 1).
 */
public final class TabTitleConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (tabKind){
            case 0:
                PlaylistAdapter playlistsAdapter = (PlaylistAdapter)source;
                SettingsJsonParser.checkNotNullParameter(playlistsAdapter, "$stagesPlaylistsAdapter");
                // position indexes the adapter's current list directly, so there must not be more
                // tabs than items in that list when the mediator configures them.
                tab.setText(((VideoPlaylist) playlistsAdapter.getCurrentList().get(position)).stage);
                return;

            default:
                EvriTroAdapter livePagerAdapter = (EvriTroAdapter)source;
                SettingsJsonParser.checkNotNullParameter(livePagerAdapter, "$livePagerAdapter");
                // The title comes from the title field of the entry in the adapter's stages list
                // at the tab's position.
                tab.setText(livePagerAdapter.stages.get(position).title);
                return;
        }
    }

    public final int tabKind;
    public final Object source;

    public TabTitleConfigurator(PlaylistAdapter context) {
        this.tabKind = 0;
        this.source = context;
    }

    public TabTitleConfigurator(EvriTroAdapter context) {
        this.tabKind = 1;
        this.source = context;
    }

}
