/*
 * Plays one video in an activity. onCreate inflates the layout, installs the toolbar and works out
 * the video ID from the intent's navigation arguments, then starts the player, or finishes when no
 * ID exists. The player view is read from playerHolder when that is set: onPause pauses it,
 * onResume plays it again and onDestroy tears it down. Orientation drives fullscreen: landscape
 * enters it and portrait leaves it, and back leaves it before closing. isFullscreen stops enter or
 * exit from running twice. Each resume also logs the video screen.
 */
package com.dralavo.tdf.presentation.editorialcontent;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.x_2;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;

import app.onboarding.AnalyticsViewModel;
import app.onboarding.ViewModelFactoryFragment;

import bindingsupport.BindingComponent;
import bindingsupport.BindingDefaults;
import bindingsupport.PlayerBindingHandler;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.unipublic.vuelta.R;

import ui.binding.VideoPlayerBinding;

import presentation.editorial.VideoPlayerActivityArgs;
import presentation.editorial.VideoPlayerInflateListener;

import app.ui.TopInsetsListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import playback.PlayerStartRunnable;

import presentation.binding.PlayerStateBinder;

import app.model2.AppScreen;

import ui.carousel.VideoState;

public final class VideoPlayerActivity extends ViewModelFactoryFragment {
    public static final int NO_FLAGS;
    /**
     * Assigned in onCreate; the fullscreen methods throw an uninitialized-property exception if
     * they run before that.
     */
    public VideoPlayerBinding binding;
    /**
     * Every player access casts its b_4 member to PlayerWebView and treats a null holder or member
     * as no player.
     */
    public x_2 playerHolder;
    /**
     * True between enterFullscreen and exitFullscreen; both return early when it already matches,
     * so repeated orientation events do nothing.
     */
    public boolean isFullscreen;
    /**
     * Arguments come from the Intent extras via ActivityExtrasProvider and are parsed on the first
     * getValue.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VideoPlayerActivityArgs.class), new ActivityExtrasProvider(this));

    static {
        NO_FLAGS = 0;
    }

    /**
     * Called when a fullscreen mode needs to be entered
     */
    public final void enterFullscreen() {
        // With no player, or when already fullscreen, nothing changes and the flag stays as it
        // was.
        PlayerWebView player = this.playerHolder == null ? null : (PlayerWebView) this.playerHolder.b_4;
        if (player == null || this.isFullscreen) {
            return;
        }
        this.isFullscreen = true;
        VideoPlayerBinding vieBinding = this.binding;
        if (vieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Sets the layout's visible variable, switches the player's fullscreen button on, then
        // hides the system bars.
        vieBinding.setVisible(true);
        player.setFullscreenButton(true);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // API 30 and above hide the system bars through WindowInsetsController and stop the decor
        // fitting system windows; older versions use the legacy visibility flags.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = this.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            WindowInsetsController insetsController = decorView == null ? null : decorView.getWindowInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars());
            }
            if (this.getWindow() != null) {
                this.getWindow().setDecorFitsSystemWindows(false);
            }
        } else {
            Window window = this.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            if (decorView != null) {
                // Replaces the whole visibility value with these three flags, dropping any other
                // bits that were set.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    /**
     * Called when a fullscreen mode needs to be exited
     */
    public final void exitFullscreen() {
        PlayerWebView it = this.playerHolder == null ? null : (PlayerWebView) this.playerHolder.b_4;
        // Mirror of enterFullscreen: a missing player, or not being fullscreen, returns without
        // change.
        if (it == null || !this.isFullscreen) {
            return;
        }
        this.isFullscreen = false;
        VideoPlayerBinding vieBinding = this.binding;
        if (vieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        vieBinding.setVisible(false);
        it.setFullscreenButton(false);
        Intrinsics.checkNotNullParameter(this, "<this>");
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = this.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            WindowInsetsController insetsController = decorView == null ? null : decorView.getWindowInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.systemBars());
            }
            if (this.getWindow() != null) {
                this.getWindow().setDecorFitsSystemWindows(true);
            }
        } else {
            Window window = this.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            if (decorView != null) {
                // Clears only the three flags enterFullscreen sets and keeps other bits; for
                // example, LAYOUT_STABLE plus LOW_PROFILE becomes LOW_PROFILE alone.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingId = VideoPlayerBinding.bindingId;
        BindingComponent defaultComponent = BindingDefaults.defaultComponent;
        // Inflated without a parent and then set as the content view; binding is assigned here
        // before any fullscreen call can use it.
        VideoPlayerBinding inflatedBinding = (VideoPlayerBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_video_player, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "this");
        binding = inflatedBinding;
        setContentView(inflatedBinding.mRoot);
        TdfToolbar inflateToolbar = inflatedBinding.toolbar;
        getDelegate().setSupportActionBar(inflateToolbar);
        if (inflateToolbar != null) {
            // The toolbar takes the top window inset through TopInsetsListener.
            inflateToolbar.setOnApplyWindowInsetsListener(new TopInsetsListener(inflateToolbar));
        }
        if (inflateToolbar instanceof TdfToolbar) {
            inflateToolbar.updateNavigationIcon();
        }
        // A videoId argument wins. Otherwise the ID comes from link, with the fixed video-page URL
        // prefix removed case-sensitively: the prefix plus an ID yields just the ID, and a link
        // without the prefix is kept whole.
        String videoId = ((VideoPlayerActivityArgs) this.viewModel.getValue()).videoId;
        if (videoId == null) {
            String url = ((VideoPlayerActivityArgs) this.viewModel.getValue()).link;
            videoId = url == null ? null : StringsKt.replace(url, "https://www.dailymotion.com/video/", "", false);
        }
        // Neither a videoId nor a link ends the activity at once.
        if (videoId == null) {
            finish();
        } else {
            // The start runnable is posted to the root's message queue, so it runs after onCreate
            // returns rather than during it.
            inflatedBinding.mRoot.post(new PlayerStartRunnable(inflatedBinding));
            PlayerBindingHandler playerHandler = inflatedBinding.playerHandler;
            VideoPlayerInflateListener listener = new VideoPlayerInflateListener(this, videoId);
            // When the handler has no player yet, the inflate listener for this video ID is not
            // installed.
            if (playerHandler.player != null) {
                playerHandler.listener = listener;
            }
        }
    }

    @Override
    public void onDestroy() {
        PlayerWebView it;
        // Loading a blank page and pausing the web view stop playback before the activity is torn
        // down.
        if (this.playerHolder != null && (it = (PlayerWebView) this.playerHolder.b_4) != null) {
            it.loadUrl("about:blank");
            it.onPause();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.playerHolder != null) {
            PlayerWebView webView = (PlayerWebView) this.playerHolder.b_4;
            if (webView != null) {
                // Pauses playback before super.onPause, mirroring the PLAY state applied in
                // onResume.
                PlayerStateBinder.applyVideoState(webView, VideoState.PAUSE);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = AnalyticsViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so no key could be built for
        // them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reuse the stored view model for this key, or create and store a new one
        Class<AnalyticsViewModel> viewModelClass = AnalyticsViewModel.class;
        // Same key format that ViewModelProvider builds for get(Class), so any default lookup of
        // AnalyticsViewModel in this store shares this instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel instance = new ViewModelProvider(viewModelStore, factory).get(key, viewModelClass);
        Intrinsics.checkNotNullExpressionValue(instance,
                "ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(T::class.java)");
        ((AnalyticsViewModel) instance).sendAnalyticsEvent(AppScreen.VIDEO);
        if (this.playerHolder != null) {
            PlayerWebView webView = (PlayerWebView) this.playerHolder.b_4;
            if (webView != null) {
                // Playback resumes only after super.onResume has run and the screen event has been
                // sent.
                PlayerStateBinder.applyVideoState(webView, VideoState.PLAY);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only leaves fullscreen and keeps the activity open.
        if (this.isFullscreen) {
            exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Orientation 1 is portrait and 2 is landscape; undefined or other values change nothing.
        // Turning to landscape before a player exists leaves isFullscreen false.
        switch (newConfig.orientation) {
            case 1:
                exitFullscreen();
                break;
            case 2:
                enterFullscreen();
                break;
            default:
                return;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's home button closes the activity instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
