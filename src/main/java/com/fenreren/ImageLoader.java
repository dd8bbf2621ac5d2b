/*
 * Binds images to views. DisplayImage records which URL each view wants, shows a memory hit at
 * once, and otherwise hands the load to a shared five-thread pool. A worker reads the file cache
 * or downloads into it, decodes a scaled copy and stores it in memory. It then posts the image to
 * the main thread, where it is shown only if the view still wants that URL. The memory cache, the
 * view map and the pool are static, so every instance shares them.
 */
package com.fenreren;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads remote images into ImageViews off the main thread, with a memory cache and a file cache. */
public class ImageLoader {

	// Largest width or height a decoded image is scaled down towards.
	private static final int REQUIRED_SIZE = 300;

	// Shared by every instance: callers create a new loader for each row they bind.
	private static final LruCache<String, Bitmap> memoryCache =
			new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
				// The limit and the sizes are both in bytes: the cache holds an eighth of the heap
				// limit, and each bitmap counts as row bytes times height. For example, 600 x 450
				// at 4 bytes per pixel is 1,080,000 bytes.
				@Override
				protected int sizeOf(String key, Bitmap bitmap) {
					return bitmap.getRowBytes() * bitmap.getHeight();
				}
			};
	// The last URL asked for each view; a finished load is shown only if it is still the one wanted.
	private static final Map<ImageView, String> imageViews =
			Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	/**
	 * At most five loads run at once, and the rest wait in the queue.
	 */
	private static final ExecutorService executorService = Executors.newFixedThreadPool(5);

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final File cacheDir;

	public ImageLoader(Context context) {
		cacheDir = new File(context.getCacheDir(), "images");
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
	}

	/** Shows the image at url in imageView: at once from memory, else once it has been fetched. */
	public void DisplayImage(final String url, final ImageView imageView) {
		if (url == null || imageView == null) {
			return;
		}
		// Recorded before the cache check, so a view reused for a new URL makes any earlier
		// pending load for it stale.
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				// Skips the work for a view that was rebound to another URL while this task waited
				// in the queue.
				if (!url.equals(imageViews.get(imageView))) {
					return;
				}
				final Bitmap loaded = getBitmap(url);
				if (loaded != null) {
					// Cached even when the view has moved on, so the next request for this URL is
					// a memory hit.
					memoryCache.put(url, loaded);
				}
				// setImageBitmap has to run on the main thread, so the result is posted there.
				handler.post(new Runnable() {
					@Override
					public void run() {
						// A failed load leaves whatever the view already shows.
						if (loaded != null && url.equals(imageViews.get(imageView))) {
							imageView.setImageBitmap(loaded);
						}
					}
				});
			}
		});
	}

	/** Empties the memory cache and deletes the cached files. */
	public void clearCache() {
		memoryCache.evictAll();
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	// From the file cache if there, else downloaded into it first.
	private Bitmap getBitmap(String url) {
		// Files are named after the URL's hashCode, so the same URL always maps to the same file.
		File file = new File(cacheDir, String.valueOf(url.hashCode()));
		Bitmap bitmap = decodeFile(file);
		if (bitmap != null) {
			return bitmap;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setInstanceFollowRedirects(true);
			// The connection follows redirects itself; any final status other than 200 gives null
			// and writes no file.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream is = conn.getInputStream();
			OutputStream os = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = is.read(buffer)) != -1) {
					os.write(buffer, 0, count);
				}
			} finally {
				os.close();
				is.close();
			}
			bitmap = decodeFile(file);
			if (bitmap == null) {
				// A downloaded file that does not decode is deleted, so it is fetched again next
				// time.
				file.delete();
			}
			return bitmap;
		} catch (Throwable e) {
			Log.e("ImageLoader", "Could not load " + url, e);
			file.delete();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	// Decodes the file scaled down by a power of two towards REQUIRED_SIZE; null if unreadable.
	private Bitmap decodeFile(File file) {
		if (!file.exists()) {
			return null;
		}
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), bounds);
		// The bounds pass reads only the image header; a width or height of zero or less means the
		// file is not a readable image.
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			return null;
		}
		int scale = 1;
		// The scale doubles while both sides stay at least REQUIRED_SIZE after halving. For 1200 x
		// 900, 1200/4 = 300 but 900/4 = 225, so the scale stops at 2 and the image decodes at 600
		// x 450. An image under 600 on either side loads at full size.
		while (bounds.outWidth / (scale * 2) >= REQUIRED_SIZE && bounds.outHeight / (scale * 2) >= REQUIRED_SIZE) {
			scale *= 2;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = scale;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}
}
