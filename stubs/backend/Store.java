// Stands in for the product's backend: the catalogue (read from stubs/backend-data) and the in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.ApiError;

import static backend.Backend.check;

/** Catalogue look-ups, the generated EPG, accounts and tokens. Callers hold the store's lock. */
final class Store {

    static final int NOT_FOUND = -3;
    static final int NOT_ENTITLED = -2001;
    static final int ACTIVE = 3;
    /** Catalogue keys that stay on the server. */
    private static final Set<String> PRIVATE_KEYS = Set.of("price", "schedule", "catchUpDays",
            "stream", "fromCatalog");
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject data;
    final String apiKey;
    /** The bundled config with the sections the operator set laid over it (Backend.configure). */
    private final JsonObject servedConfig;
    private final String bundledServerUrl;
    String baseUrl;
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Account> customerTokens = new HashMap<>();
    /** Device token to [account, device]. */
    final Map<String, Object[]> deviceTokens = new HashMap<>();
    /** Pairing code a TV shows to the device id of that TV; each code is good once. */
    final Map<String, String> pairingCodes = new HashMap<>();
    /** Personal-data export job id to the account whose data it holds. */
    final Map<String, Account> exportJobs = new HashMap<>();
    /** Profile token to [account, profile]. */
    final Map<String, Object[]> profileTokens = new HashMap<>();
    final Map<Long, JsonObject> assets = new LinkedHashMap<>();
    final Map<Long, JsonObject> channels = new LinkedHashMap<>();
    /** Every category of the tree by id, and each one's parent id (0 for the top level). */
    final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    final Map<Long, Long> parents = new HashMap<>();
    int messages;
    /** Config variants by name (stubs/backend-data/config-variants.json). */
    JsonObject configVariants = new JsonObject();
    /** OAuth authorization code to [account, redirect URI]; each code is good once. */
    final Map<String, Object[]> oauthCodes = new HashMap<>();
    /** TV-everywhere subscriber ("providerId/userId") to the account made for it. */
    final Map<String, Account> tveAccounts = new HashMap<>();
    /** The last mail sent to each address (the user's mailbox, read with GET mail/ADDRESS). */
    final Map<String, String> mails = new HashMap<>();
    private long nextId = 100;

    static final class Account {
        String email;
        String password;
        String adultCode;
        int maxDevices;
        int maxProfiles;
        JsonObject details;
        JsonArray addresses;
        final Set<Integer> productIds = new LinkedHashSet<>();
        /** Held options by idOption: {statusId, validFrom, validTo}. */
        final Map<Integer, JsonObject> options = new LinkedHashMap<>();
        final List<JsonObject> devices = new ArrayList<>();
        final List<JsonObject> profiles = new ArrayList<>();
        JsonArray favouriteChannels = new JsonArray();
        final Set<Long> favouriteAssets = new LinkedHashSet<>();
        final Set<Long> favouriteCategories = new LinkedHashSet<>();
        /** Seek positions in seconds, least recently watched first. */
        final LinkedHashMap<Long, Integer> seeks = new LinkedHashMap<>();
        final Set<Long> bought = new LinkedHashSet<>();
        /** Rented asset id to the end of its rental, epoch seconds; past rentals stay listed. */
        final Map<Long, Long> rentals = new LinkedHashMap<>();
        final Map<String, Float> scores = new HashMap<>();
        final List<JsonObject> records = new ArrayList<>();
        int resetRequests;
        /** The code mailed to activate a new account. */
        String activationCode;
    }

    Store(JsonObject data, String bundledConfig) {
        this.data = data;
        this.servedConfig = JsonParser.parseString(bundledConfig).getAsJsonObject();
        JsonObject environment = servedConfig.getAsJsonObject("environment");
        this.bundledServerUrl = environment.get("serverUrl").getAsString();
        this.apiKey = data.has("apiKey") ? data.get("apiKey").getAsString() : environment.get("apiKey").getAsString();
        for (JsonElement e : data.getAsJsonArray("assets")) {
            assets.put(e.getAsJsonObject().get("idAsset").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("channels")) {
            channels.put(e.getAsJsonObject().get("idChannel").getAsLong(), e.getAsJsonObject());
        }
        index(data.getAsJsonArray("hierarchy"), 0);
        for (JsonObject asset : assets.values()) {
            JsonObject metadata = asset.getAsJsonObject("directMetadata");
            // an episode's series is the parent of its season; the age limit follows the morality level
            if (metadata.has("seriesName")) {
                asset.addProperty("serieId", parents.get(asset.getAsJsonArray("catalog").get(0).getAsLong()));
            }
            if (!metadata.has("ageLimit")) {
                metadata.addProperty("ageLimit", asset.get("moralityLevel").getAsString());
            }
        }
        // an episode's next one is the episode of its series that follows it by season, then by number
        java.util.Comparator<JsonObject> order = java.util.Comparator.comparingInt(
                (JsonObject a) -> a.getAsJsonObject("directMetadata").get("season").getAsInt())
                .thenComparingInt(a -> a.getAsJsonObject("directMetadata").get("episode").getAsInt());
        for (JsonObject asset : assets.values()) {
            if (!asset.has("serieId")) continue;
            assets.values().stream().filter(e -> asset.get("serieId").equals(e.get("serieId")) && order.compare(e, asset) > 0)
                    .min(order).ifPresent(next -> asset.addProperty("nextEpisode", next.get("idAsset").getAsLong()));
        }
        long now = now();
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject seed = e.getAsJsonObject();
            Account account = newAccount(seed.get("email").getAsString(), seed.get("password").getAsString(),
                    seed.getAsJsonObject("details").deepCopy());
            account.adultCode = seed.get("adultCode").getAsString();
            account.maxDevices = seed.get("maxDevices").getAsInt();
            account.maxProfiles = seed.get("maxProfiles").getAsInt();
            account.addresses = seed.getAsJsonArray("addresses").deepCopy();
            seed.getAsJsonArray("productIds").forEach(p -> account.productIds.add(p.getAsInt()));
            for (JsonElement o : seed.getAsJsonArray("options")) {
                JsonObject held = o.getAsJsonObject();
                account.options.put(held.get("idOption").getAsInt(), obj("statusId", held.get("statusId").getAsInt(),
                        "validFrom", now + held.get("validFromDays").getAsLong() * 86400,
                        "validTo", now + held.get("validToDays").getAsLong() * 86400));
            }
            account.profiles.clear();
            seed.getAsJsonArray("profiles").forEach(p -> account.profiles.add(p.getAsJsonObject().deepCopy()));
            account.favouriteChannels = seed.getAsJsonArray("favouriteChannels").deepCopy();
            seed.getAsJsonArray("favouriteAssets").forEach(a -> account.favouriteAssets.add(a.getAsLong()));
            for (JsonElement e2 : seed.getAsJsonArray("seeks")) {
                JsonObject seek = e2.getAsJsonObject();
                account.seeks.put(seek.get("idAsset").getAsLong(), seek.get("seek").getAsInt());
            }
            for (JsonElement r : seed.getAsJsonArray("rentals")) {
                account.rentals.put(r.getAsJsonObject().get("idAsset").getAsLong(),
                        now + r.getAsJsonObject().get("validToDays").getAsLong() * 86400);
            }
        }
    }

    private void index(JsonArray level, long parent) {
        for (JsonElement e : level) {
            JsonObject category = e.getAsJsonObject();
            long id = category.get("idCatalog").getAsLong();
            categories.put(id, category);
            parents.put(id, parent);
            index(category.getAsJsonArray("subCategories"), id);
        }
    }

    Account newAccount(String email, String password, JsonObject details) {
        Account account = new Account();
        account.email = email;
        account.password = password;
        account.details = details;
        account.addresses = new JsonArray();
        account.adultCode = "0000";
        account.maxDevices = 3;
        account.maxProfiles = 5;
        account.profiles.add(obj("id", nextId(), "name", details.has("firstName") ? details.get("firstName").getAsString()
                : email, "language", str(details, "languageId", "eng"), "picture", "avatar_1", "moralityLevel", 18,
                "isDefault", true, "isKidProfile", false));
        accounts.add(account);
        return account;
    }

    String seededEmail() {
        return accounts.get(0).email;
    }

    /** Lays a section over the served config: an object key by key over the section's object, else whole. */
    void configure(String section, JsonElement value) {
        if (value.isJsonObject() && servedConfig.get(section) instanceof JsonObject) {
            value.getAsJsonObject().entrySet().forEach(e -> servedConfig.getAsJsonObject(section).add(e.getKey(), e.getValue()));
        } else {
            servedConfig.add(section, value);
        }
    }

    /** The served config with every URL of the bundled server (serverUrl included) pointing here. */
    String config(String base) {
        JsonObject config = JsonParser.parseString(servedConfig.toString().replace(bundledServerUrl, base)).getAsJsonObject();
        config.getAsJsonObject("environment").addProperty("serverUrl", base);
        config.getAsJsonObject("environment").addProperty("apiKey", apiKey);
        return config.toString();
    }

    /** The grant types oauth/token takes: "password", and the implicit-SSO one the served config names. */
    List<String> grantTypes() {
        JsonObject sso = JsonParser.parseString(config(baseUrl)).getAsJsonObject().getAsJsonObject("implicitSSOOptions");
        return List.of("password", sso == null || !sso.has("grantType") ? "password" : sso.get("grantType").getAsString());
    }

    // ---- tokens and accounts

    long nextId() {
        return nextId++;
    }

    static String token(String prefix) {
        return String.format("%s%016x", prefix, RANDOM.nextLong());
    }

    /** The zip of an export job's personal data (file {@code JOB.zip}), or null for no such job. */
    byte[] export(String file) throws java.io.IOException {
        Account a = exportJobs.get(file.replaceAll("\\.zip$", ""));
        if (a == null) {
            return null;
        }
        JsonObject data = a.details.deepCopy();
        data.addProperty("email", a.email);
        data.add("addresses", a.addresses.deepCopy());
        JsonArray devices = new JsonArray();
        a.devices.forEach(devices::add);
        data.add("devices", devices);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("account.json"));
            zip.write(data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    Account byEmail(String email) {
        return accounts.stream().filter(a -> a.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    String login(Account account) {
        String token = token("cus-");
        customerTokens.put(token, account);
        return token;
    }

    JsonObject device(Account account, String uniqueDeviceId) {
        return account.devices.stream().filter(d -> d.get("uniqueDeviceId").getAsString().equals(uniqueDeviceId))
                .findFirst().orElse(null);
    }

    JsonObject profile(Account account, long id) {
        return account.profiles.stream().filter(p -> p.get("id").getAsLong() == id).findFirst()
                .orElseThrow(() -> new ApiError(NOT_FOUND, "Unknown profile " + id));
    }

    // ---- catalogue

    /** A VOD asset's stream lasts its duration and carries its audio and subtitle languages (a live one its channel's); others last 10 s. */
    String playlist(String path) {
        JsonObject asset = path.matches("stream/vod/\\d+\\.m3u8") ? assets.get(Long.parseLong(path.split("[/.]")[2])) : null;
        JsonObject channel = path.matches("stream/live/\\d+\\.m3u8") ? channels.get(Long.parseLong(path.split("[/.]")[2])) : null;
        JsonObject meta = asset != null ? asset.getAsJsonObject("directMetadata") : channel != null ? channel : new JsonObject();
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : meta.has("languages") ? meta.getAsJsonArray("languages") : new JsonArray()) {
            for (String type : new String[]{"audio", "sub"}) {
                String lang = e.getAsJsonObject().has(type) ? e.getAsJsonObject().get(type).getAsString() : "";
                if (!lang.isEmpty() && seen.add(type + lang)) {
                    out.append("#EXT-X-MEDIA:TYPE=").append(type.equals("audio") ? "AUDIO" : "SUBTITLES")
                            .append(",GROUP-ID=\"").append(type).append("\",LANGUAGE=\"").append(lang).append("\",NAME=\"")
                            .append(lang).append("\",DEFAULT=").append(seen.size() == 1 ? "YES" : "NO").append('\n');
                }
            }
        }
        long seconds = meta.has("duration") ? meta.get("duration").getAsLong() * 60 : 10;
        return out.append("#EXT-X-TARGETDURATION:").append(seconds).append("\n#EXTINF:").append(seconds)
                .append(".0,\nsegment0.ts\n#EXT-X-ENDLIST\n").toString();
    }

    JsonObject asset(long id) {
        JsonObject asset = assets.get(id);
        check(asset != null, NOT_FOUND, "Unknown asset " + id);
        return asset;
    }

    JsonObject channel(long id) {
        JsonObject channel = channels.get(id);
        check(channel != null, NOT_FOUND, "Unknown channel " + id);
        return channel;
    }

    JsonObject category(long id) {
        JsonObject category = categories.get(id);
        check(category != null, NOT_FOUND, "Unknown category " + id);
        return category;
    }

    List<JsonObject> assetsIn(long idCatalog) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject asset : assets.values()) {
            for (JsonElement c : asset.getAsJsonArray("catalog")) {
                if (c.getAsLong() == idCatalog) {
                    list.add(asset);
                }
            }
        }
        return list;
    }

    /** A copy of a catalogue object without the server-side keys, at every depth. */
    static JsonElement pub(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            element.getAsJsonArray().forEach(e -> out.add(pub(e)));
            return out;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject out = new JsonObject();
        element.getAsJsonObject().entrySet().stream()
                .filter(e -> !PRIVATE_KEYS.contains(e.getKey()) && !e.getKey().startsWith("_"))
                .forEach(e -> out.add(e.getKey(), pub(e.getValue())));
        return out;
    }

    static JsonArray pubAll(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(o -> out.add(pub(o)));
        return out;
    }

    // ---- entitlements

    List<JsonObject> activeOffers(Account account) {
        List<JsonObject> offers = new ArrayList<>();
        long now = now();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject held = account == null ? null : account.options.get(e.getAsJsonObject().get("idOption").getAsInt());
            if (held != null && held.get("statusId").getAsInt() == ACTIVE
                    && held.get("validFrom").getAsLong() <= now && now < held.get("validTo").getAsLong()) {
                offers.add(e.getAsJsonObject());
            }
        }
        return offers;
    }

    boolean channelEntitled(Account account, JsonObject channel) {
        if (channel.get("isFta").getAsBoolean()) {
            return true;
        }
        for (JsonObject offer : activeOffers(account)) {
            if (offer.getAsJsonObject("objectIds").getAsJsonArray("channel").contains(channel.get("idChannel"))) {
                return true;
            }
        }
        return false;
    }

    boolean assetEntitled(Account account, JsonObject asset) {
        if (asset.get("price").getAsDouble() == 0 && asset.getAsJsonArray("packageIds").isEmpty()
                || account.bought.contains(asset.get("idAsset").getAsLong())
                || account.rentals.getOrDefault(asset.get("idAsset").getAsLong(), 0L) > now()) {
            return true;
        }
        for (JsonObject offer : activeOffers(account)) {
            for (JsonElement p : offer.getAsJsonObject("objectIds").getAsJsonArray("packages")) {
                if (asset.getAsJsonArray("packageIds").contains(p)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A channel as the app sees it; {@code subscribed} is filled for a known user. */
    JsonObject channelItem(JsonObject channel, Account account) {
        JsonObject item = pub(channel).getAsJsonObject();
        if (account != null) {
            item.addProperty("subscribed", channelEntitled(account, channel));
        }
        return item;
    }

    // ---- EPG: each channel's schedule repeats every day from 00:00 UTC

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static long today() {
        return now() / 86400 * 86400;
    }

    /** The programmes of one channel for the UTC day starting at dayStart (none outside the EPG range). */
    List<JsonObject> day(JsonObject channel, long dayStart) {
        List<JsonObject> events = new ArrayList<>();
        long dayIndex = (dayStart - today()) / 86400;
        if (dayIndex < -data.get("epgDaysPast").getAsInt() || dayIndex > data.get("epgDaysFuture").getAsInt()) {
            return events;
        }
        JsonArray schedule = channel.getAsJsonArray("schedule");
        long idChannel = channel.get("idChannel").getAsLong();
        int catchUpDays = channel.get("catchUpDays").getAsInt();
        long now = now();
        long start = dayStart;
        for (int i = 0; start < dayStart + 86400; i++) {
            JsonObject slot = schedule.get(i % schedule.size()).getAsJsonObject();
            long end = Math.min(start + slot.get("minutes").getAsLong() * 60, dayStart + 86400);
            long idEpg = idChannel * 100000 + (dayIndex + 50) * 1000 + i;
            JsonObject meta = obj("ADIMAGEID", String.valueOf(idEpg), "ADCSANAME", str(slot, "rating", ""),
                    "SACATCHUP", catchUpDays > 0 ? idEpg : 0, "ADSERIESEA", str(slot, "season", ""),
                    "ADSERIESEP", str(slot, "episode", ""));
            meta.add("ADLIACTORS", slot.has("actors") ? slot.get("actors").deepCopy() : new JsonArray());
            meta.add("ADLIREALIS", slot.has("directors") ? slot.get("directors").deepCopy() : new JsonArray());
            events.add(obj("idEpg", idEpg, "idChannel", idChannel, "title", slot.get("title").getAsString(),
                    "synopsis", str(slot, "synopsis", ""), "genre", str(slot, "genre", ""), "startutc", start,
                    "endutc", end, "imageId", String.valueOf(idEpg), "catchUp", catchUpDays > 0 ? 1 : -1,
                    "catchUpEnabled", catchUpDays > 0 && end <= now && end > now - catchUpDays * 86400L,
                    "startOver", channel.getAsJsonObject("ottConfiguration").get("timeshift").getAsInt() > 0,
                    "directMetadata", obj("directMetadataEpg", meta)));
            start = end;
        }
        return events;
    }

    /** The age rating of a programme (not a field of the app's programme, so kept in the schedule). */
    int morality(JsonObject event) {
        JsonArray schedule = channels.get(event.get("idChannel").getAsLong()).getAsJsonArray("schedule");
        JsonObject slot = schedule.get((int) (event.get("idEpg").getAsLong() % 1000 % schedule.size())).getAsJsonObject();
        return slot.has("moralityLevel") ? slot.get("moralityLevel").getAsInt() : 0;
    }

    /** Programmes of a channel overlapping [from, to). */
    List<JsonObject> between(JsonObject channel, long from, long to) {
        List<JsonObject> events = new ArrayList<>();
        for (long day = Math.floorDiv(from, 86400) * 86400; day < to; day += 86400) {
            for (JsonObject event : day(channel, day)) {
                if (event.get("startutc").getAsLong() < to && event.get("endutc").getAsLong() > from) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    /** The programme with this id (ids encode channel, day and slot). */
    JsonObject event(long idEpg) {
        JsonObject channel = channels.get(idEpg / 100000);
        if (channel != null) {
            long dayStart = today() + ((idEpg / 1000) % 100 - 50) * 86400;
            for (JsonObject event : day(channel, dayStart)) {
                if (event.get("idEpg").getAsLong() == idEpg) {
                    return event;
                }
            }
        }
        throw new ApiError(NOT_FOUND, "Unknown event " + idEpg);
    }

    // ---- JSON helpers

    /** An object from key/value pairs (numbers, strings, booleans, JSON elements; nulls left out). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                o.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else if (value != null) {
                o.addProperty(key, value.toString());
            }
        }
        return o;
    }

    static String str(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }
}
