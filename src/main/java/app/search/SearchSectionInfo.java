/*
 * Holds a search section's integer type and maps a type to its localized title, or to an empty
 * string for any unknown type.
 */
package app.search;

import android.content.Context;

import tv.norvalix.beemix.selecta.R;

public class SearchSectionInfo {

	/**
	 * Set only in the constructor; there is no setter.
	 */
	private int sectionType;

	public SearchSectionInfo(int tmpSectionType) {
		sectionType = tmpSectionType;
	}

	public int getSectionType() {
		return sectionType;
	}

	// Section types: 0 on demand, 1 catch-up, 2 program guide, 3 programs, 4 on now
	public static String getTitle(Context context, int tmpSectionType) {
		int resId;
		switch (tmpSectionType) {
		case 0:
			resId = R.string.navigation_on_demand;
			break;
		case 1:
			resId = R.string.fragment_catchup_title;
			break;
		case 2:
			resId = R.string.navigation_program_guide;
			break;
		case 3:
			resId = R.string.programs;
			break;
		case 4:
			resId = R.string.on_now;
			break;
		default:
			// Returns at once, so getString is never called without a resource id.
			return "";
		}

		return context.getString(resId);
	}
}
