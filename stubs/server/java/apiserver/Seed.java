// Stand-in for the app's API server (not available here): the replacement server's seed data, read
// with Gson from <data dir>/seed.json; the files its items name lie next to it.
package apiserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Seed {
    List<User> users = new ArrayList<>();
    List<Item> books = new ArrayList<>();
    List<Item> videos = new ArrayList<>();
    List<Tryout> tryouts = new ArrayList<>();

    static final class User {
        String uname, passwd, fname, gender, tlahir = "", hp = "";
    }

    /**
     * A book (kategori k13, k13G, k13smk, ktsp2006, umum or komik with seri and rating) with its
     * file, or a video with a file per resolution in res (hd, med, low).
     */
    static final class Item {
        int id, kelas, seri, rating, publish = 1;
        String kategori, judul, file;
        Map<String, String> res = new LinkedHashMap<>();
    }

    static final class Tryout {
        int id, kelas;
        String judul, deskripsi, durasi, mencoba_ulang, syarat_lulus, skor_benar, skor_salah;
        List<Soal> soal = new ArrayList<>();
    }

    /** options[answer] is the right one; qid and the option ids (firstOid + index) are set on loading. */
    static final class Soal {
        String question;
        List<String> options = new ArrayList<>();
        int answer, qid, firstOid;
    }

    static Seed load(File dir) throws IOException {
        Seed seed;
        try (Reader in = new InputStreamReader(new FileInputStream(new File(dir, "seed.json")), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        // question and option ids run on across all packages, so each is unique
        int qid = 0, oid = 0;
        for (Tryout t : seed.tryouts) {
            for (Soal s : t.soal) {
                s.qid = ++qid;
                s.firstOid = oid + 1;
                oid += s.options.size();
            }
        }
        return seed;
    }

    /** The names of the files the items point to: the only files the server hands out. */
    Set<String> files() {
        Set<String> names = new HashSet<>();
        for (Item b : books) names.add(b.file);
        for (Item v : videos) names.addAll(v.res.values());
        return names;
    }
}
