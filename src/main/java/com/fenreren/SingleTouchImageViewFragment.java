/*
 * Displays one zoomable TouchImageView whose picture Picasso loads asynchronously from a URL
 * passed in the fragment's arguments.
 */
package com.fenreren;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

public class SingleTouchImageViewFragment extends Fragment{   

	private TouchImageView image;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The last two arguments ensure LayoutParams are inflated
		// properly.
		
		View view = inflater.inflate(R.layout.zoom2, container, false);
		Bundle bundle = this.getArguments();
		// The caller must set arguments containing the image URL under "message" before the view
		// is created.
		String imgUrl = bundle.getString("message");
		
		image = (TouchImageView) view.findViewById(R.id.img);
		Picasso.with(getActivity())
		.load(imgUrl)
		.into(image);
		return view;
	}
}
