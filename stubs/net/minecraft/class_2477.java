// Stand-in for Minecraft 1.20.1: Language, the en_us translations of every assets/*/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static Map<String, String> translations;

    static synchronized String translate(String key) {
        if (translations == null) translations = load();
        return translations.getOrDefault(key, key);
    }

    private static Map<String, String> load() {
        Map<String, String> all = new HashMap<>();
        try {
            // Only classpath assets folders that are plain directories are read, since a jar
            // resource's path names no directory and gives null children, unlike Language, which
            // reads translations packed in the game jar.
            Enumeration<URL> namespaces = class_2477.class.getClassLoader().getResources("assets");
            while (namespaces.hasMoreElements()) {
                java.io.File dir = new java.io.File(namespaces.nextElement().getPath());
                java.io.File[] children = dir.listFiles();
                if (children == null) continue;
                for (java.io.File ns : children) {
                    java.io.File lang = new java.io.File(ns, "lang/en_us.json");
                    if (!lang.isFile()) continue;
                    try (Reader r = new InputStreamReader(new java.io.FileInputStream(lang), StandardCharsets.UTF_8)) {
                        Map<String, String> entries = new Gson().fromJson(r, new TypeToken<Map<String, String>>() { }.getType());
                        all.putAll(entries);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all;
    }
}
