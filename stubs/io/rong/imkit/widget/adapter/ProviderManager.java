// Stand-in for the IM kit's provider list (io.rong.imkit.widget.adapter.ProviderManager): the first
// provider that accepts an item draws it.
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new ArrayList<>();

    public void addProvider(IViewProvider<T> provider) {
        providers.add(provider);
    }

    /** 用 provider 替换类为 oldClass 的那个；没有时加到最前 */
    public void replaceProvider(Class<?> oldClass, IViewProvider<T> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldClass) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(0, provider);
    }

    public List<IViewProvider<T>> getProviders() {
        return providers;
    }

    public int getProviderIndex(T item) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(item)) {
                return i;
            }
        }
        return providers.size() - 1;
    }

    public IViewProvider<T> getProvider(int index) {
        return providers.get(index);
    }
}
