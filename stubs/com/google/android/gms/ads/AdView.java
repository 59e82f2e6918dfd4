// Stand-in for Google's ad banner, which no registry here serves: a plain view that logs destroy().
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void destroy() {
		Log.i("AdView", "destroy");
	}
}
