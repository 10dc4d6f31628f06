/*
 * Writes any value as JSON and reads it back, building a parameterized type from the CacheEntry's
 * kind and element class when there is one, and using a plain class otherwise.
 */
package com.bribeza.cache.storage.parser;

import com.bribeza.cache.storage.CacheEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gson-backed parser.
 */
public class TreeJumpedRectangular_2 implements BloodCountryCervical_2 {
    private final Gson gson;

    public TreeJumpedRectangular_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String BloodCountryCervical(Object value) {
        if (value == null) {
            return "";
        }
        try {
            return gson.toJson(value);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Object StopTestingIterations(String text, CacheEntry entry, Class clazz) {
        // The caller's class wins; without one, the class recorded in the entry is used.
        Class target = clazz == null ? entry.valueClass : clazz;
        if (entry.elementClass != null) {
            Type type = null;
            if (entry.type == CacheEntry.CHAR_TYPE_1) {
                // E.g. a list entry recorded as java.util.ArrayList with element Foo and no asked
                // class builds ArrayList<Foo>; asking for List.class also gives ArrayList<Foo>.
                type = TypeToken.getParameterized(concrete(target, List.class, ArrayList.class), entry.elementClass).getType();
            } else if (entry.type == CacheEntry.CHAR_TYPE_2) {
                // Map keys are always read as String; only the value class is recorded.
                type = TypeToken.getParameterized(concrete(target, Map.class, HashMap.class), String.class, entry.elementClass).getType();
            } else if (entry.type == CacheEntry.CHAR_TYPE_3) {
                type = TypeToken.getParameterized(concrete(target, Set.class, LinkedHashSet.class), entry.elementClass).getType();
            }
            if (type != null) {
                return gson.fromJson(text, type);
            }
        }
        // With no element class, or an unknown kind, the text is read into the target class alone.
        return gson.fromJson(text, target);
    }

    @Override
    public Object EastCommonInfinity(String text, Class clazz) {
        return gson.fromJson(text, clazz);
    }

    /**
     * The asked class when it is a concrete class of the kind, else the kind's plain class.
     */
    private static Class concrete(Class asked, Class kind, Class fallback) {
        // E.g. TreeMap asked for Map is kept; List.class or an abstract class falls back.
        if (asked != null && kind.isAssignableFrom(asked) && !asked.isInterface()
                && !Modifier.isAbstract(asked.getModifiers())) {
            return asked;
        }
        return fallback;
    }
}
