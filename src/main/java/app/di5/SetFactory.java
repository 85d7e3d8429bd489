/*
 * The get method calls each collection provider first to learn the total size, then creates the
 * set and adds every single-provider value followed by every element of the stored collections.
 */
package app.di5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Collects the values of single-element and collection providers into one unmodifiable set.
public final class SetFactory<T> implements Factory {

    public static final int EMPTY_SIZE;
    public final List<Provider2<T>> singleProviders;
    public final List<Provider2<Collection<T>>> collectionProviders;

    static {
        EMPTY_SIZE = 0;
        InstanceFactory.of(Collections.EMPTY_SET);
    }

    public SetFactory(List singleProviderList, List collectionProviderList) {
        this.singleProviders = singleProviderList;
        this.collectionProviders = collectionProviderList;
    }

    @Override
    public final Object get() {
        List<Provider2<T>> singles = singleProviders;
        List<Provider2<Collection<T>>> collections = collectionProviders;

        // The count starts at one slot per single provider and then grows by each collection's
        // size.
        int capacity = singles.size();
        final int collectionProviderNum = collections.size();
        ArrayList<Collection<T>> collResults = new ArrayList<Collection<T>>(collectionProviderNum);

        // Each collection provider is called once, and its result is kept in collResults so the
        // fill loop reuses it instead of calling it again.
        for (int i = 0; i < collectionProviderNum; i++) {
            Collection<T> result = collections.get(i).get();
            capacity += result.size();

            collResults.add(result);
        }

        // Capacity large enough to hold all elements without rehashing
        Set<T> result = new HashSet<>((capacity < 3) ? capacity + 1 : (capacity < 1073741824) ? (int)((float)capacity / 0.75F + 1.0F) : Integer.MAX_VALUE);

        // For example, 2 single providers plus collections of sizes 3 and 4 give a capacity of 9,
        // which sizes the HashSet at 9 / 0.75 + 1 = 13.
        final int providerNum = singles.size();
        for (int i = 0; i < providerNum; i++) {
            T elem = singles.get(i).get();
            // A null element throws NullPointerException here.
            elem.getClass();
            result.add(elem);
        }

        final int collResultNum2 = collResults.size();
        for (int i = 0; i < collResultNum2; i++) {
            for (T elem : collResults.get(i)) {
                elem.getClass();
                // A duplicate is dropped by the set, so the result can be smaller than the
                // computed capacity, and HashSet keeps no insertion order.
                result.add(elem);
            }
        }

        return Collections.unmodifiableSet(result);
    }
}
