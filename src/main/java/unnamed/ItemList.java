package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemList extends DuplicateItem {
	// ---------- variables ----------
	public String name;

	public ArrayList<DuplicateImageItem> items;
	public ArrayList<Boolean>              flags;
	public HashMap<String, Integer> indexByKey;

	public int selectedIndex;

	public ItemList(int expandedIcon) {
		super(expandedIcon);
		this.name = null;

		this.items = new ArrayList<DuplicateImageItem>();
		this.flags = new ArrayList<Boolean>();

		this.indexByKey = new HashMap<String, Integer>();

		this.selectedIndex = 0;

		this.expanded = true;
	}

	public int itemCount() {
		int size = this.items.size();
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		return size;

	}
}
