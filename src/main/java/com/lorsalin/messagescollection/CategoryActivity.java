/*
 * Lists fourteen fixed message categories and opens the message gallery for the one tapped.
 * onCreate builds MessageCategory records with ids 1 to 14 and turns each into a RowItem with the
 * same icon and the category name. It hands those rows to a CustomAdapter bound to the list view.
 * A tap turns the row position back into a category id and passes it to GalleryActivity as the
 * SelectedCategory extra, so the list order must stay in step with the ids.
 */
package com.lorsalin.messagescollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends Activity implements
        AdapterView.OnItemClickListener {
    /**
     * Filled in onCreate; its order is the on-screen row order.
     */
    ArrayList<MessageCategory> messageCategories;
    ListView listView;
    List<RowItem> rowItems;

    /**
     * Every row uses the first entry as its icon.
     */
    public static final Integer[] images = {R.drawable.message_icon};

    public CategoryActivity() {
        messageCategories = new ArrayList<MessageCategory>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // Ids run 1 to 14 in list order; onItemClick relies on this when it derives the id from
        // the row position.
        messageCategories.add(new MessageCategory(1, "April Fool"));
        messageCategories.add(new MessageCategory(2, "Festival"));
        messageCategories.add(new MessageCategory(3, "Friendship"));
        messageCategories.add(new MessageCategory(4, "Funny"));
        messageCategories.add(new MessageCategory(5, "General"));
        messageCategories.add(new MessageCategory(6, "Best Wishes"));
        messageCategories.add(new MessageCategory(7, "Good Morning"));
        messageCategories.add(new MessageCategory(8, "Good Night"));
        messageCategories.add(new MessageCategory(9, "Miss You"));
        messageCategories.add(new MessageCategory(10, "Love You"));
        messageCategories.add(new MessageCategory(11, "Seasons"));
        messageCategories.add(new MessageCategory(12, "Poetry"));
        messageCategories.add(new MessageCategory(13, "Sorry"));
        messageCategories.add(new MessageCategory(14, "Quotes"));

        rowItems = new ArrayList<RowItem>();
        for (int i = 0; i < messageCategories.size(); i++) {
            RowItem item = new RowItem(images[0], messageCategories.get(i).Name);
            rowItems.add(item);
        }

        listView = findViewById(R.id.list);
        CustomAdapter adapter = new CustomAdapter(this, R.layout.list_single,
                rowItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        int selectedCategory;
        // Positions start at zero and ids at 1, so tapping Funny at position 3 sends 4, its id.
        selectedCategory = position + 1;

        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("SelectedCategory", selectedCategory);
        startActivity(intent);
    }
}
