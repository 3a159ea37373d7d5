package br.com.draroren.liked;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Runs before any activity starts, so the image loader is ready on every screen.
 */
public class LikedApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// the screens call ImageLoader.displayImage, which throws until it is initialised
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
