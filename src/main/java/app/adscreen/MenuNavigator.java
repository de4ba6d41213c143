package app.adscreen;

import ads.model.AdAsset;

/**
 * This is the ad screen view contract: render an asset, show an error message, and show or hide
 * loading.
 */
public interface MenuNavigator {

    
    /**
     * Called when a new [AdAsset] is to be rendered
     */
    public void render(AdAsset asset);


    
    /**
     * Show and error in the view
     */
    public void showError(String message);


    
    /**
     * Show the loading in the view
     */
    public void showLoading();


    
    /**
     * Hide the loading in the view
     */
    public void hideLoading();

}
