package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.dream11Pro.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The binding layouts of the app: each layout id with the binding class that binds its views, and
 * the root tag (layout/NAME_0) each layout carries.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    private static final Map<String, Integer> TAGS = new HashMap<>();

    static {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrToName(int id) {
        for (Map.Entry<String, Integer> e : TAGS.entrySet()) {
            if (e.getValue() == id) {
                return e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            }
        }
        return null;
    }
}
