// Stands in for the product's backend: the REST endpoints the app calls, over the in-memory Store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import backend.Backend.ApiError;
import backend.Backend.Call;
import backend.Store.Account;

import static backend.Backend.check;
import static backend.Store.NOT_ENTITLED;
import static backend.Store.NOT_FOUND;
import static backend.Store.now;
import static backend.Store.obj;
import static backend.Store.pub;
import static backend.Store.pubAll;
import static backend.Store.str;

/**
 * Endpoint table. Paths are relative to the server root; a {@code *} segment matches any one
 * segment. Error codes: -1 bad credentials / bad request, -2 identity key, -3 not found, -4 no
 * valid customer token, -5 wrong current password, -6 passwords differ, -7 password against the
 * policy, -8 wrong adult code, -9 malformed adult code, -11 device limit / device not registered,
 * -157 no account for this e-mail,
 * -21/-30/-31/-32/-40/-41/-50..-53/-1000 form errors, -33 wrong activation code, -2001 not entitled, -2409 channel not in the subscription, -3050 profile name
 * missing, -3051 profile name in use, -3054 too many profiles (HTTP 403), -3055 default profile not deletable, -4001 no nPVR.
 */
final class Routes {

    interface Handler {
        JsonElement handle(Call call);
    }

    /** How long a rental bought with proxy/buyAsset lasts. */
    private static final long RENTAL_DAYS = 2;
    private final Map<String, Handler> table = new LinkedHashMap<>();
    private final Store s;

    Routes(Store store) {
        this.s = store;
        account();
        profiles();
        devicesAndOffers();
        live();
        vod();
        misc();
        loginJobs();
        signUpJobs();
        guideJobs();
        pairingJobs();
        accountDeletionJobs();
        accountExportJobs();
        implicitSsoJobs();
    }

    private void on(String route, Handler handler) {
        table.put(route, handler);
    }

    /** The handler for a method and path; literal routes win over routes with {@code *}. */
    Handler find(String method, String[] segments) {
        for (boolean wildcards : new boolean[]{false, true}) {
            for (Map.Entry<String, Handler> route : table.entrySet()) {
                String[] parts = route.getKey().split("[ /]");
                boolean match = parts[0].equals(method) && parts.length == segments.length + 1
                        && route.getKey().contains("*") == wildcards;
                for (int i = 0; match && i < segments.length; i++) {
                    match = parts[i + 1].equals("*") || parts[i + 1].equals(segments[i]);
                }
                if (match) {
                    return route.getValue();
                }
            }
        }
        return null;
    }

    /** The account of the customer token, or else of the device token (a TV-everywhere session holds only that). */
    private Account user(Call c) {
        Account account = s.customerTokens.get(c.header(Backend.CUSTOMER_TOKEN));
        Object[] device = s.deviceTokens.get(String.valueOf(c.header(Backend.DEVICE_TOKEN)));
        check(account != null || device != null, -4, "Missing or invalid customer token");
        return account != null ? account : (Account) device[0];
    }

    private Account optUser(Call c) {
        return s.customerTokens.get(c.header(Backend.CUSTOMER_TOKEN));
    }

    // ---- login, session, account

    private void account() {
        on("POST oauth/token", c -> {
            check(s.apiKey.equals(c.str("client_id", s.apiKey)) && s.grantTypes().contains(c.str("grant_type", "password")),
                    -1, "Unsupported client or grant type");
            Account a = s.byEmail(c.str("username", ""));
            check(a != null && a.password.equals(c.str("password", "")), -1, "Invalid username or password");
            c.top.addProperty("accessToken", s.login(a));
            return null;
        });
        on("POST proxy/loginDevice", c -> {
            Account a = user(c);
            s.customerTokens.remove(c.header(Backend.CUSTOMER_TOKEN));
            return obj("newAuthToken", s.login(a));
        });
        on("POST proxy/logout", c -> {
            user(c);
            s.customerTokens.remove(c.header(Backend.CUSTOMER_TOKEN));
            s.deviceTokens.remove(String.valueOf(c.header(Backend.DEVICE_TOKEN)));
            s.profileTokens.remove(String.valueOf(c.header(Backend.PROFILE_TOKEN)));
            return null;
        });
        on("POST proxy/accountDetails", c -> {
            Account a = user(c);
            JsonObject details = a.details.deepCopy();
            String birth = str(details, "dateOfBirth", "");
            if (birth.isEmpty()) {
                details.remove("dateOfBirth");
            } else if (birth.length() == 10) {
                details.addProperty("dateOfBirth", birth + "T00:00:00Z");
            }
            details.addProperty("email", a.email);
            details.add("addresses", a.addresses.deepCopy());
            return details;
        });
        on("POST proxy/changeDetails", c -> {
            Account a = user(c);
            String email = c.str("email", a.email).trim();
            checkEmail(email);
            check(s.byEmail(email) == null || s.byEmail(email) == a, -1000, "Email already in use");
            for (String[] f : new String[][]{{"firstName", "-40"}, {"lastName", "-41"}}) {
                check(!c.str(f[0], "x").isBlank(), Integer.parseInt(f[1]), f[0] + " is required");
            }
            a.email = email;
            for (String key : new String[]{"firstName", "lastName", "dateOfBirth", "phoneNumber", "title"}) {
                if (c.params.containsKey(key)) {
                    a.details.addProperty(key, c.params.get(key));
                }
            }
            a.details.addProperty("languageId", c.str("idLanguage", str(a.details, "languageId", "eng")));
            return null;
        });
        on("POST proxy/changeAddress", c -> {
            Account a = user(c);
            for (String[] f : new String[][]{{"addressStreet", "-50"}, {"addressNumber", "-51"}, {"addressZip", "-52"},
                    {"addressCity", "-53"}}) {
                check(!c.str(f[0], "").isBlank(), Integer.parseInt(f[1]), f[0] + " is required");
            }
            JsonObject address = new JsonObject();
            for (String key : new String[]{"addressNumber", "addressStreet", "addressSecondStreet", "addressThirdStreet",
                    "addressZip", "addressCity", "addressState", "addressCountry"}) {
                address.addProperty(key, c.str(key, ""));
            }
            a.addresses = new JsonArray();
            a.addresses.add(address);
            return null;
        });
        on("POST proxy/updatePassword", c -> {
            Account a = user(c);
            check(a.password.equals(c.str("oldPassword", "")), -5, "Wrong current password");
            a.password = newPassword(c.str("newPassword", ""), c.str("confirmPassword", ""));
            return null;
        });
        on("POST proxy/askResetPassword", c -> {
            String email = c.str("email", "").trim();
            checkEmail(email);
            Account a = s.byEmail(email);
            check(a != null, -157, "Unknown account");
            a.resetRequests++;
            return null;
        });
        on("POST proxy/createAccount", c -> {
            String email = c.str("email", "").trim();
            checkEmail(email);
            check(email.equalsIgnoreCase(c.str("emailConfirm", email).trim()), -32, "Emails differ");
            check(!c.str("firstName", "").isBlank(), -40, "First name is required");
            check(!c.str("lastName", "").isBlank(), -41, "Last name is required");
            check(c.flag("acceptTerms", false), -21, "Terms must be accepted");
            String password = newPassword(c.str("password", ""), c.str("passwordConfirm", c.str("password", "")));
            check(s.byEmail(email) == null, -1000, "Email already in use");
            JsonObject details = obj("title", c.str("title", ""), "firstName", c.str("firstName"), "lastName",
                    c.str("lastName"), "phoneNumber", c.str("phoneNumber", ""), "dateOfBirth", c.str("dateofbirth", ""),
                    "languageId", c.str("languageId", c.str("idLanguage", "eng")), "allowNews", c.flag("allowNews", false),
                    "suspended", false, "additionalInformation", "");
            Account a = s.newAccount(email, password, details);
            a.activationCode = String.format("%06d", (int) (Math.random() * 1000000));
            s.mails.put(email.toLowerCase(Locale.ROOT), "Your activation code: " + a.activationCode);
            if (!c.str("street", "").isBlank()) {
                a.addresses.add(obj("addressNumber", c.str("addressNumber", ""), "addressStreet", c.str("street"),
                        "addressZip", c.str("postalCode", ""), "addressCity", c.str("city", ""),
                        "addressCountry", c.str("country", "")));
            }
            return obj("confirmEmailSent", true);
        });
        on("GET proxy/getPasswordPolicy", c -> s.data.get("passwordPolicy"));
        on("POST proxy/listCountries", c -> obj("listCountries", s.data.get("countries")));
        on("POST proxy/faqData", c -> s.data.get("faq"));
        on("POST proxy/validateAdultCode", c -> {
            check(user(c).adultCode.equals(c.str("adultCode", "")), -8, "Wrong adult code");
            return null;
        });
        on("POST proxy/setAdultCode", c -> {
            Account a = user(c);
            String code = c.str("adultCode", "");
            check(code.matches("\\d{4}"), -9, "The adult code has four digits");
            a.adultCode = code;
            return null;
        });
    }

    private static void checkEmail(String email) {
        check(email.length() >= 6, -31, "Email too short");
        check(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), -30, "Email not valid");
    }

    /** The new password once it matches its confirmation and the password policy. */
    private String newPassword(String password, String confirm) {
        check(password.equals(confirm), -6, "Passwords differ");
        JsonObject policy = s.data.getAsJsonObject("passwordPolicy");
        String specials = policy.get("specialCharacters").getAsString();
        boolean ok = password.length() >= policy.get("minCharacters").getAsInt()
                && (!policy.get("numbersEnabled").getAsBoolean() || password.matches(".*\\d.*"))
                && (!policy.get("upperCaseEnabled").getAsBoolean() || password.matches(".*\\p{Lu}.*"))
                && (!policy.get("specialCharacterEnabled").getAsBoolean()
                        || password.chars().anyMatch(ch -> specials.indexOf(ch) >= 0));
        check(ok, -7, "Password does not follow the password policy");
        return password;
    }

    // ---- profiles

    private void profiles() {
        on("GET crm/profile", c -> obj("profiles", pubAll(user(c).profiles)));
        on("POST crm/profile", c -> {
            Account a = user(c);
            check(a.profiles.size() < a.maxProfiles, -3054, "Maximum number of profiles reached", 403);
            JsonObject profile = obj("id", s.nextId(), "isDefault", false, "picture", "avatar_1",
                    "language", str(a.details, "languageId", "eng"), "moralityLevel", 18, "isKidProfile", false);
            String name = c.str("name", "").trim();
            check(a.profiles.stream().noneMatch(p -> str(p, "name", "").equalsIgnoreCase(name)), -3051,
                    "Profile name already in use");
            a.profiles.add(editProfile(profile, c));
            return obj("profiles", pubAll(a.profiles));
        });
        on("PUT crm/profile/*", c -> obj("profile", editProfile(s.profile(user(c), Long.parseLong(c.segment(2))), c)));
        on("DELETE crm/profile/*", c -> {
            Account a = user(c);
            JsonObject profile = s.profile(a, Long.parseLong(c.segment(2)));
            check(!profile.get("isDefault").getAsBoolean(), -3055, "The default profile cannot be deleted");
            a.profiles.remove(profile);
            s.profileTokens.values().removeIf(v -> v[1] == profile);
            return null;
        });
        on("POST crm/profile/active", c -> {
            Account a = user(c);
            JsonObject profile = s.profile(a, c.num("idProfile"));
            String token = Store.token("prf-");
            s.profileTokens.put(token, new Object[]{a, profile});
            return obj("profileToken", token);
        });
        on("GET crm/profile/avatars", c -> {
            user(c);
            return obj("avatars", s.data.get("avatars"));
        });
    }

    private static JsonObject editProfile(JsonObject profile, Call c) {
        String name = c.str("name", str(profile, "name", "")).trim();
        check(!name.isEmpty(), -3050, "Profile name is required");
        profile.addProperty("name", name);
        profile.addProperty("language", c.str("language", profile.get("language").getAsString()));
        profile.addProperty("picture", c.str("picture", profile.get("picture").getAsString()));
        profile.addProperty("moralityLevel", c.num("moralityLevel", profile.get("moralityLevel").getAsLong()));
        profile.addProperty("isKidProfile", c.flag("isKidProfile", profile.get("isKidProfile").getAsBoolean()));
        return profile;
    }

    // ---- devices, products, offers

    private void devicesAndOffers() {
        on("POST proxy/casAddDevice", c -> {
            Account a = user(c);
            String id = c.str("deviceId");
            JsonObject device = s.device(a, id);
            if (device == null) {
                check(a.devices.size() < a.maxDevices, -11, "Maximum number of devices reached");
                device = obj("uniqueDeviceId", id, "name", id, "type", "unknown", "moralityLevel", 18);
                a.devices.add(device);
            }
            device.addProperty("lastLoginDate", now());
            String token = Store.token("dev-");
            s.deviceTokens.put(token, new Object[]{a, device});
            return obj("deviceAuthToken", token);
        });
        on("POST proxy/casAuth", c -> {
            Account a = user(c);
            Object[] entry = s.deviceTokens.get(String.valueOf(c.header(Backend.DEVICE_TOKEN)));
            check(entry != null && entry[0] == a && a.devices.stream().anyMatch(d -> d == entry[1]),
                    -11, "Device not registered on this account");
            JsonObject device = (JsonObject) entry[1];
            device.addProperty("name", c.str("deviceName", device.get("name").getAsString()));
            device.addProperty("type", c.str("deviceType", device.get("type").getAsString()));
            device.addProperty("lastLoginDate", now());
            return null;
        });
        on("POST proxy/casAvailableDevice", c -> obj("devices", pubAll(user(c).devices)));
        on("POST proxy/casDeviceCount", c -> {
            Account a = user(c);
            return obj("numberOfDevices", a.devices.size(), "maxNumberOfDevices", a.maxDevices);
        });
        on("POST proxy/casRemoveDevice", c -> {
            Account a = user(c);
            JsonObject device = s.device(a, c.str("uniqueDeviceId"));
            check(device != null, NOT_FOUND, "Unknown device");
            a.devices.remove(device);
            s.deviceTokens.values().removeIf(v -> v[1] == device);
            return null;
        });
        on("POST proxy/activeProducts", c -> {
            JsonArray ids = new JsonArray();
            user(c).productIds.forEach(ids::add);
            return obj("productIds", ids);
        });
        on("POST proxy/addProducts", c -> {
            Account a = user(c);
            for (String id : c.str("products").split(",")) {
                a.productIds.add(Integer.parseInt(id.trim()));
            }
            return null;
        });
        on("POST proxy/listOptions", c -> obj("options", offers(user(c), true)));
        on("POST proxy/availableOffers", c -> obj("options", offers(optUser(c), false)));
        on("POST proxy/optionsValidity", c -> {
            Account a = user(c);
            c.num("idProduct");
            JsonArray options = new JsonArray();
            a.options.forEach((id, held) -> options.add(obj("optionId", id, "statusId", held.get("statusId"),
                    "validFrom", held.get("validFrom"), "validTo", held.get("validTo"))));
            return obj("options", options);
        });
    }

    /** The catalogue's offers (or only those the user holds) with the user's status and validity. */
    private JsonArray offers(Account a, boolean heldOnly) {
        JsonArray out = new JsonArray();
        List<JsonObject> active = s.activeOffers(a);
        for (JsonElement e : s.data.getAsJsonArray("offers")) {
            JsonObject held = a == null ? null : a.options.get(e.getAsJsonObject().get("idOption").getAsInt());
            if (heldOnly && held == null) {
                continue;
            }
            JsonObject offer = pub(e).getAsJsonObject();
            if (held != null) {
                held.entrySet().forEach(f -> offer.add(f.getKey(), f.getValue()));
            }
            offer.addProperty("upToDate", active.contains(e.getAsJsonObject()));
            out.add(offer);
        }
        return out;
    }

    // ---- live TV

    private void live() {
        on("POST proxy/listChannels", c -> {
            Account a = optUser(c);
            JsonArray list = new JsonArray();
            s.channels.values().forEach(ch -> list.add(s.channelItem(ch, a)));
            return obj("channels", list);
        });
        on("POST proxy/epg", c -> {
            long date = c.num("date");
            long from = date + c.num("hourStart", 0) * 3600;
            long to = Math.min(date + c.num("hourEnd", 24) * 3600, from + 8 * 86400);
            check(to > from, -1, "Empty EPG window");
            Account a = optUser(c);
            String only = c.str("idLanguage", "");
            JsonArray epgChannels = new JsonArray();
            for (JsonObject ch : s.channels.values()) {
                if (!only.matches("\\d+") || ch.get("idChannel").getAsString().equals(only)) {
                    JsonArray items = new JsonArray();
                    s.between(ch, from, to).forEach(items::add);
                    epgChannels.add(obj("channelId", ch.get("idChannel"), "channelItem", s.channelItem(ch, a),
                            "epgItems", items));
                }
            }
            return obj("midnight", date * 1000, "epgChannels", epgChannels);
        });
        on("GET cms/epg/event/*/*", c -> s.event(Long.parseLong(c.segment(4))));
        on("POST proxy/channelStream", c -> {
            JsonObject ch = entitledChannel(c);
            return obj("url", str(ch, "stream", s.baseUrl + "stream/live/" + ch.get("idChannel") + ".m3u8"));
        });
        on("POST proxy/askLicenseWV", c -> {
            JsonObject ch = entitledChannel(c);
            String token = Store.token("lic-");
            String assetId = "live-" + ch.get("idChannel");
            return obj("url", s.baseUrl + "license/widevine", "vendor", s.data.get("drmVendor"),
                    "licParams", obj("token", token, "assetId", assetId, "irdeto", false),
                    "licParamString", "token=" + token + "&assetId=" + assetId);
        });
        on("POST proxy/favoriteChannels", c -> obj("favouriteChannels", user(c).favouriteChannels.deepCopy()));
        on("POST proxy/setFavoriteChannels", c -> {
            Account a = user(c);
            TreeMap<Integer, JsonObject> ordered = new TreeMap<>();
            Map<Long, Boolean> seen = new LinkedHashMap<>();
            for (JsonElement e : JsonParser.parseString(c.str("channels", "[]")).getAsJsonArray()) {
                long id = e.getAsJsonObject().get("idChannel").getAsLong();
                s.channel(id);
                if (seen.put(id, true) == null) {
                    JsonElement order = e.getAsJsonObject().get("orderChannel");
                    int position = order == null || order.isJsonNull() ? ordered.size() + 1 : order.getAsInt();
                    while (ordered.containsKey(position)) {
                        position++;
                    }
                    ordered.put(position, obj("idChannel", id, "orderChannel", position));
                }
            }
            a.favouriteChannels = new JsonArray();
            ordered.values().forEach(a.favouriteChannels::add);
            return null;
        });
        on("POST npvr/*", c -> {
            Account a = user(c);
            JsonObject event = s.event(c.num("idEvent"));
            JsonObject ch = s.channel(event.get("idChannel").getAsLong());
            check(c.num("idChannel", ch.get("idChannel").getAsLong()) == ch.get("idChannel").getAsLong()
                    && ch.getAsJsonObject("ottConfiguration").get("npvr").getAsInt() != 0,
                    -4001, "No recording on this channel");
            if (a.records.stream().noneMatch(r -> r.get("idEvent").equals(event.get("idEpg")))) {
                a.records.add(obj("idRecord", s.nextId(), "idEvent", event.get("idEpg"), "idChannel", ch.get("idChannel"),
                        "startUtc", event.get("startutc"), "endUtc", event.get("endutc"),
                        "epgContext", obj("title", event.get("title"), "directMetadata", obj("saCatchup",
                                ch.get("catchUpDays").getAsInt() > 0 ? event.get("idEpg") : 0, "adImageId", event.get("imageId")))));
            }
            return records(a);
        });
        on("GET npvr/*", c -> records(user(c)));
        on("GET npvr/*/*/read/*", c -> obj("url", s.baseUrl + "stream/record/" + record(c).get("idRecord") + ".m3u8"));
        on("DELETE npvr/*/*", c -> {
            JsonObject record = record(c);
            user(c).records.remove(record);
            return null;
        });
    }

    private JsonObject entitledChannel(Call c) {
        Account a = user(c);
        JsonObject ch = s.channel(c.num("idChannel"));
        check(s.channelEntitled(a, ch), -2409, "Channel not in the subscription");
        return ch;
    }

    private JsonObject record(Call c) {
        long id = Long.parseLong(c.segment(2));
        return user(c).records.stream().filter(r -> r.get("idRecord").getAsLong() == id).findFirst()
                .orElseThrow(() -> new ApiError(NOT_FOUND, "Unknown record " + id));
    }

    /**
     * The user's records, their status from the clock: Planned, Recording, Recorded; in the order
     * they were asked for, one that does not fit in the recording quota (recordQuotaHours) with
     * those before it is Failed.
     */
    private JsonObject records(Account a) {
        JsonArray list = new JsonArray();
        long now = now();
        long quota = s.data.get("recordQuotaHours").getAsLong() * 3600;
        for (JsonObject r : a.records) {
            JsonObject out = r.deepCopy();
            out.remove("startUtc");
            quota -= r.get("endUtc").getAsLong() - r.get("startUtc").getAsLong();
            out.addProperty("status", quota < 0 ? "Failed" : now < r.get("startUtc").getAsLong() ? "Planned"
                    : now < r.get("endUtc").getAsLong() ? "Recording" : "Recorded");
            quota += quota < 0 ? r.get("endUtc").getAsLong() - r.get("startUtc").getAsLong() : 0;
            list.add(out);
        }
        return obj("records", list);
    }

    // ---- VOD

    private void vod() {
        on("POST proxy/hierarchy", c -> {
            long idAsset = c.num("idAsset", -1);
            JsonArray hierarchy = new JsonArray();
            if (idAsset < 0) {
                s.data.getAsJsonArray("hierarchy").forEach(e -> hierarchy.add(pub(e)));
                catchupCatalogues(hierarchy);
            } else {
                // every category on the way to the asset (or to the category of that id), flattened
                List<Long> leaves = new ArrayList<>();
                if (s.assets.containsKey(idAsset)) {
                    s.assets.get(idAsset).getAsJsonArray("catalog").forEach(e -> leaves.add(e.getAsLong()));
                } else {
                    leaves.add(s.category(idAsset).get("idCatalog").getAsLong());
                }
                List<Long> path = new ArrayList<>();
                for (long id : leaves) {
                    for (long at = id; at != 0 && !path.contains(at); at = s.parents.get(at)) {
                        path.add(at);
                    }
                }
                s.categories.forEach((id, category) -> {
                    if (path.contains(id)) {
                        hierarchy.add(pub(category));
                    }
                });
            }
            return obj("hierarchy", hierarchy);
        });
        on("POST proxy/menuOrder", c -> obj("items", s.data.get("menuOrder")));
        on("POST proxy/listContent", c -> {
            JsonObject catchupChannel = catchupChannel(c.num("idCatalog"));
            if (catchupChannel != null) {
                return catchupList(c.num("idCatalog"), catchupChannel);
            }
            JsonObject category = s.category(c.num("idCatalog"));
            List<JsonObject> assets = s.assetsIn(category.get("idCatalog").getAsLong());
            int from = 0;
            int count = assets.size();
            if (c.params.containsKey("pageSize")) {
                count = (int) c.num("pageSize");
                from = (int) c.num("page", 0) * count;
            } else if (c.params.containsKey("limit")) {
                count = (int) c.num("limit");
                from = (int) c.num("offset", 0);
            }
            List<JsonObject> page = assets.subList(Math.min(Math.max(from, 0), assets.size()),
                    Math.min(Math.max(from, 0) + Math.max(count, 0), assets.size()));
            return obj("assets", pubAll(page), "categories", pub(category.get("subCategories")));
        });
        on("POST proxy/assets", c -> {
            JsonArray items = new JsonArray();
            items.add(s.assets.containsKey(c.num("idAsset")) ? pub(s.asset(c.num("idAsset"))) : catchup(c.num("idAsset")));
            return obj("items", items);
        });
        on("POST proxy/testAsset", c -> {
            if (!s.assets.containsKey(c.num("idAsset"))) {
                return obj("alreadyBuy", catchupEntitled(c), "seek", 0);
            }
            Account a = user(c);
            JsonObject asset = s.asset(c.num("idAsset"));
            return obj("alreadyBuy", s.assetEntitled(a, asset),
                    "seek", a.seeks.getOrDefault(asset.get("idAsset").getAsLong(), 0));
        });
        on("POST proxy/buyAsset", c -> {
            Account a = user(c);
            JsonObject asset = s.asset(c.num("idAsset"));
            if (!s.assetEntitled(a, asset)) {
                a.rentals.put(asset.get("idAsset").getAsLong(), now() + RENTAL_DAYS * 86400);
            }
            return null;
        });
        on("POST proxy/readAsset", c -> {
            if (!s.assets.containsKey(c.num("idAsset"))) {
                check(catchupEntitled(c), NOT_ENTITLED, "Channel not in the subscription");
                return obj("url", s.baseUrl + "stream/catchup/" + c.num("idAsset") + ".m3u8", "seek", 0);
            }
            Account a = user(c);
            long id = entitledAsset(c, a).get("idAsset").getAsLong();
            Integer seek = a.seeks.remove(id);
            a.seeks.put(id, seek == null ? 0 : seek);
            return obj("url", s.baseUrl + "stream/vod/" + id + ".m3u8", "seek", a.seeks.get(id));
        });
        on("POST proxy/getVodLicense", c -> {
            JsonObject asset = entitledAsset(c, user(c));
            return obj("url", s.baseUrl + "license/widevine", "vendor", s.data.get("drmVendor"), "content", "",
                    "licParams", obj("token", Store.token("lic-"), "assetId", asset.get("idAsset").getAsString(),
                            "irdeto", false));
        });
        on("POST proxy/readTrailer", c -> {
            String media = c.str("idMedia");
            JsonObject trailer = s.assets.values().stream().map(x -> x.getAsJsonObject("directMetadata").get("trailers"))
                    .filter(t -> t != null).flatMap(t -> t.getAsJsonArray().asList().stream()).map(JsonElement::getAsJsonObject)
                    .filter(t -> t.get("idMedia").getAsString().equals(media)).findFirst().orElse(null);
            check(trailer != null, NOT_FOUND, "Unknown trailer " + media);
            // a trailer hosted on a video site (its "_url") is played there; the others are streams of this server
            return obj("url", trailer.has("_url") ? trailer.get("_url").getAsString() : s.baseUrl + "stream/trailer/" + media + ".m3u8");
        });
        on("POST proxy/activeAssets", c -> {
            Account a = user(c);
            List<JsonObject> list = new ArrayList<>();
            if (c.str("type", "").equalsIgnoreCase("TVOD")) {
                // checked: every rental, past ones too; otherwise only those not yet expired
                a.rentals.forEach((id, until) -> {
                    if (c.flag("checked", false) || until > now()) {
                        list.add(s.asset(id));
                    }
                });
            } else {
                // every active asset: those played, the latest first, then the rentals not yet expired
                List<Long> recent = new ArrayList<>(a.seeks.keySet());
                Collections.reverse(recent);
                a.rentals.forEach((id, until) -> {
                    if (until > now() && !recent.contains(id)) {
                        recent.add(id);
                    }
                });
                for (long id : recent) {
                    JsonObject asset = s.assets.get(id);
                    long length = asset == null ? 0
                            : asset.getAsJsonObject("directMetadata").get("duration").getAsLong() * 60;
                    long percent = length == 0 ? 0 : a.seeks.getOrDefault(id, 0) * 100L / length;
                    if (asset != null && (c.flag("allAssets", false)
                            || percent >= c.num("watchingMin", 0) && percent <= c.num("watchingMax", 100))) {
                        list.add(asset);
                    }
                }
            }
            List<String> types = Arrays.asList(c.str("contentTypeFilter", "").toLowerCase(Locale.ROOT).split("[+ ]"));
            list.removeIf(asset -> !types.contains("") && !types.contains(asset.get("type").getAsString())
                    && !(types.contains("series") && asset.getAsJsonObject("directMetadata").has("seriesName")));
            JsonArray active = pubAll(list);
            active.forEach(e -> e.getAsJsonObject().addProperty("seek",
                    a.seeks.getOrDefault(e.getAsJsonObject().get("idAsset").getAsLong(), 0)));
            return obj("activeAssets", active);
        });
        on("POST proxy/favoriteAssets", c -> {
            Account a = user(c);
            JsonArray assets = new JsonArray();
            JsonArray categories = new JsonArray();
            a.favouriteAssets.forEach(id -> assets.add(pub(s.asset(id))));
            a.favouriteCategories.forEach(id -> categories.add(pub(s.category(id))));
            return obj("assets", assets, "categories", categories);
        });
        on("POST proxy/addFavoriteAsset", c -> favourite(c, true));
        on("POST proxy/removeFavoriteAsset", c -> favourite(c, false));
        on("POST proxy/assetScore", c -> {
            Account a = user(c);
            String key = scoreKey(c);
            double average = s.accounts.stream().filter(x -> x.scores.containsKey(key))
                    .mapToDouble(x -> x.scores.get(key)).average().orElse(0);
            return obj("score", a.scores.getOrDefault(key, 0f), "average", (float) average);
        });
        on("POST proxy/changeScoreAsset", c -> {
            Account a = user(c);
            float score = Float.parseFloat(c.str("score"));
            check(score >= 0 && score <= 5, -1, "Score must be between 0 and 5");
            a.scores.put(scoreKey(c), score);
            return obj("score", score);
        });
        on("GET analytics/recommendation/monolist", c -> {
            JsonObject seed = s.assets.get(c.num("idAsset", -1));
            List<String> genres = seed == null ? List.of() : genres(seed);
            List<JsonObject> ranked = new ArrayList<>(s.assets.values());
            ranked.remove(seed);
            ranked.removeIf(x -> seed != null && Collections.disjoint(genres(x), genres));
            ranked.sort((x, y) -> shared(y, genres) - shared(x, genres));
            return obj("assets", pubAll(ranked.subList(0, Math.min(ranked.size(), (int) c.num("count", 20)))));
        });
        on("GET analytics/recommendation/multifacet", c -> {
            JsonObject seed = s.asset(c.num("idAsset"));
            JsonArray rails = new JsonArray();
            // a rail per genre the asset shares with others, holding those others
            for (String genre : genres(seed)) {
                List<JsonObject> alike = new ArrayList<>(s.assets.values());
                alike.removeIf(x -> x == seed || !genres(x).contains(genre));
                if (!alike.isEmpty()) {
                    rails.add(obj("name", genre, "assets", pubAll(alike)));
                }
            }
            return obj("rails", rails);
        });
    }

    private JsonObject entitledAsset(Call c, Account a) {
        JsonObject asset = s.asset(c.num("idAsset"));
        check(s.assetEntitled(a, asset), NOT_ENTITLED, "Asset neither bought nor in the subscription");
        return asset;
    }

    private JsonElement favourite(Call c, boolean add) {
        Account a = user(c);
        boolean asset = c.params.containsKey("idAsset");
        long id = asset ? s.asset(c.num("idAsset")).get("idAsset").getAsLong()
                : s.category(c.num("idCategory")).get("idCatalog").getAsLong();
        java.util.Set<Long> set = asset ? a.favouriteAssets : a.favouriteCategories;
        if (add) {
            set.add(id);
        } else {
            set.remove(id);
        }
        return null;
    }

    private static String scoreKey(Call c) {
        long asset = c.num("idAsset", 0);
        return asset > 0 ? "a" + asset : "c" + c.num("idCategory");
    }

    private static List<String> genres(JsonObject asset) {
        List<String> genres = new ArrayList<>();
        asset.getAsJsonObject("directMetadata").getAsJsonArray("genres").forEach(g -> genres.add(g.getAsString()));
        return genres;
    }

    private static int shared(JsonObject asset, List<String> genres) {
        List<String> own = genres(asset);
        own.retainAll(genres);
        return own.size();
    }

    // ---- home, search, analytics

    private void misc() {
        on("POST proxy/homeContent", c -> {
            Account a = optUser(c);
            JsonObject home = s.data.getAsJsonObject("home");
            String type = c.str("type", "anonymous");
            JsonArray rows = new JsonArray();
            for (JsonElement e : home.getAsJsonArray(home.has(type) ? type : "anonymous")) {
                JsonObject row = e.getAsJsonObject();
                long catalog = row.has("fromCatalog") ? row.get("fromCatalog").getAsLong() : -1;
                JsonArray items = new JsonArray();
                if (catalog >= 0) {
                    s.assetsIn(catalog).forEach(asset -> items.add(homeItem(4, asset.get("idAsset").getAsLong(), a)));
                } else {
                    row.getAsJsonArray("items").forEach(i -> items.add(homeItem(i.getAsJsonObject()
                            .get("homeContentItemType").getAsInt(), i.getAsJsonObject().get("idItem").getAsLong(), a)));
                }
                JsonObject out = pub(row).getAsJsonObject();
                out.add("assetContainer", obj("idCatalog", catalog));
                out.add("items", items);
                rows.add(out);
            }
            return obj("rows", rows);
        });
        on("GET cms/search", c -> search(c.str("query").trim().toLowerCase(Locale.ROOT)));
        on("POST proxy/msg", c -> {
            s.messages++;
            Account a = optUser(c);
            String payload = c.str("payload", "");
            // playback position events of the player: 1004 seek, 1006 pause, 1007 progress, 1008 position
            if (a != null && payload.startsWith("{")
                    && List.of("1004", "1006", "1007", "1008").contains(c.str("eventId", ""))) {
                JsonObject p = JsonParser.parseString(payload).getAsJsonObject();
                if (p.has("assetId") && p.has("position") && s.assets.containsKey(p.get("assetId").getAsLong())) {
                    a.seeks.remove(p.get("assetId").getAsLong());
                    a.seeks.put(p.get("assetId").getAsLong(), p.get("position").getAsInt());
                }
            }
            return null;
        });
    }

    private JsonObject homeItem(int type, long id, Account a) {
        switch (type) {
            case 1: {
                JsonObject ch = s.channel(id);
                return obj("homeContentItemType", type, "idItem", id, "title", ch.get("name"), "name", ch.get("name"),
                        "imageId", String.valueOf(id), "channelID", id, "epgChannelID", id,
                        "moralityLevel", ch.get("moralityLevel"), "channel", s.channelItem(ch, a));
            }
            case 4: {
                JsonObject asset = s.asset(id);
                JsonObject meta = asset.getAsJsonObject("directMetadata");
                return obj("homeContentItemType", type, "idItem", id, "title", meta.get("assetTitle"),
                        "name", meta.get("assetTitle"), "imageId", String.valueOf(id), "assetType", asset.get("type"),
                        "duration", meta.get("duration"), "moralityLevel", asset.get("moralityLevel"), "asset", pub(asset));
            }
            case 12: {
                JsonObject ch = s.channel(id);
                long now = now();
                JsonObject epg = s.between(ch, now, now + 1).stream().findFirst()
                        .orElseThrow(() -> new ApiError(NOT_FOUND, "No programme now on channel " + id));
                return obj("homeContentItemType", type, "idItem", epg.get("idEpg"), "title", epg.get("title"),
                        "name", ch.get("name"), "imageId", epg.get("imageId"), "channelID", id, "epgChannelID", id,
                        "duration", (epg.get("endutc").getAsLong() - epg.get("startutc").getAsLong()) / 60,
                        "moralityLevel", s.morality(epg), "epg", epg, "channel", s.channelItem(ch, a));
            }
            default: {
                JsonObject category = s.category(id);
                return obj("homeContentItemType", type, "idItem", id, "title", category.get("name"),
                        "name", category.get("name"), "imageId", String.valueOf(id), "category", pub(category));
            }
        }
    }

    /** VOD hits by title, actor or genre; EPG hits by title (-1 day to +2 days), with their catch-up. */
    private JsonObject search(String query) {
        JsonArray data = new JsonArray();
        if (query.isEmpty()) {
            return obj("data", data);
        }
        for (JsonObject asset : s.assets.values()) {
            JsonObject meta = asset.getAsJsonObject("directMetadata");
            String text = meta.get("assetTitle") + " " + meta.get("actors") + " " + meta.get("genres");
            if (text.toLowerCase(Locale.ROOT).contains(query)) {
                JsonArray vod = new JsonArray();
                vod.add(pub(asset));
                JsonObject payload = obj("title", meta.get("assetTitle"), "synopsis", meta.get("description"),
                        "moralityLevel", asset.get("moralityLevel"), "genre", meta.get("genres"), "metadata", meta);
                data.add(obj("item", obj("type", asset.get("type"), "payload", payload),
                        "usedIn", obj("vod", vod, "epg", new JsonArray(), "catchup", new JsonArray())));
            }
        }
        long now = now();
        Map<String, JsonObject> byTitle = new LinkedHashMap<>();
        for (JsonObject ch : s.channels.values()) {
            for (JsonObject ev : s.between(ch, now - 86400, now + 2 * 86400)) {
                String title = ev.get("title").getAsString();
                if (!title.toLowerCase(Locale.ROOT).contains(query)) {
                    continue;
                }
                long minutes = (ev.get("endutc").getAsLong() - ev.get("startutc").getAsLong()) / 60;
                JsonObject hit = byTitle.computeIfAbsent(title, t -> {
                    JsonArray genre = new JsonArray();
                    genre.add(ev.get("genre"));
                    JsonObject meta = obj("assetTitle", t, "description", ev.get("synopsis"), "duration", minutes,
                            "genres", genre);
                    return obj("item", obj("type", "epg", "payload", obj("title", t, "synopsis", ev.get("synopsis"),
                            "moralityLevel", s.morality(ev), "genre", genre, "metadata", meta)),
                            "usedIn", obj("vod", new JsonArray(), "epg", new JsonArray(), "catchup", new JsonArray()));
                });
                JsonArray channelIds = new JsonArray();
                channelIds.add(ch.get("idChannel"));
                JsonObject usedIn = hit.getAsJsonObject("usedIn");
                usedIn.getAsJsonArray("epg").add(obj("idEpg", ev.get("idEpg"), "startutc", ev.get("startutc"),
                        "endutc", ev.get("endutc"), "duration", minutes, "channelIds", channelIds));
                if (ev.get("catchUpEnabled").getAsBoolean()) {
                    JsonObject meta = obj("assetTitle", title, "description", ev.get("synopsis"), "duration", minutes,
                            "catchUp", true, "catchUpID", ev.get("idEpg"), "channelIds", channelIds,
                            "tSSTARTUTC", utc(ev.get("startutc").getAsLong()),
                            "tSENDUTC", utc(ev.get("endutc").getAsLong()));
                    usedIn.getAsJsonArray("catchup").add(obj("idAsset", ev.get("idEpg"), "type", "catchup",
                            "moralityLevel", s.morality(ev), "channelID", ch.get("idChannel"), "directMetadata", meta));
                }
            }
        }
        byTitle.values().forEach(data::add);
        return obj("data", data);
    }

    private static String utc(long seconds) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(java.time.LocalDateTime.ofEpochSecond(seconds, 0, java.time.ZoneOffset.UTC));
    }

    // ---- login jobs: the operator's OAuth callback, the network check, TV-everywhere login

    private void loginJobs() {
        on("POST oauth/callback", c -> {
            Object[] grant = s.oauthCodes.remove(c.str("code", ""));
            check(grant != null && grant[1].equals(c.str("redirect_uri", "")), -1, "Unknown or used authorization code");
            c.top.addProperty("newAuthToken", s.login((Account) grant[0]));
            return null;
        });
        // the operator knows its subscriber by the address the request comes from
        on("GET network-check", c -> {
            c.top.addProperty("userId", "line-" + c.remote());
            return null;
        });
        on("POST proxy/loginFromTve", c -> {
            Account a = s.tveAccounts.get(c.str("providerId") + "/" + c.str("userId"));
            check(a != null, -1, "No account for this subscriber");
            String token = Store.token("dev-");
            s.deviceTokens.put(token, new Object[]{a, obj("uniqueDeviceId", c.str("userId"), "name", c.str("tveAdapter", ""))});
            return obj("deviceAuthToken", token);
        });
        on("POST proxy/createAccountFromTve", c -> {
            String key = c.str("providerId") + "/" + c.str("userId");
            check(c.flag("acceptTerms", false), -21, "Terms must be accepted");
            check(!s.tveAccounts.containsKey(key), -1000, "Subscriber already has an account");
            String name = c.str("usernameForProvider", "").isEmpty() ? c.str("userId") : c.str("usernameForProvider");
            JsonObject details = obj("title", "", "firstName", name, "lastName", c.str("providerId"), "phoneNumber", "",
                    "dateOfBirth", "", "languageId", c.str("idLanguage", "eng"), "allowNews", false, "suspended", false,
                    "additionalInformation", c.str("tveParams", ""));
            s.tveAccounts.put(key, s.newAccount(key, Store.token("pw-"), details));
            return null;
        });
        // Google and Apple sign-in: the id token names the provider's account; its account here is found or made
        for (String[] sso : new String[][]{{"google", "https://accounts.google.com"}, {"apple", "https://appleid.apple.com"}})
        on("POST sso/" + sso[0], c -> {
            String[] parts = c.str("idToken").split("\\.");
            check(parts.length >= 2, -1, "Malformed id token");
            JsonObject claims = JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(parts[1]),
                    java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            check(str(claims, "iss", "").equals(sso[1]), -1, "Not an id token of " + sso[0]);
            String email = str(claims, "email", "");
            checkEmail(email);
            Account a = s.byEmail(email);
            if (a == null) {
                a = s.newAccount(email, Store.token("pw-"), obj("title", "", "firstName", email.split("@")[0],
                        "lastName", "", "phoneNumber", "", "dateOfBirth", "", "languageId", "eng", "allowNews", false,
                        "suspended", false, "additionalInformation", ""));
            }
            c.top.addProperty("newAuthToken", s.login(a));
            return null;
        });
    }

    // ---- sign-up: account activation by the mailed code

    private void signUpJobs() {
        on("POST proxy/validateAccount", c -> {
            Account a = s.byEmail(c.str("email", ""));
            check(a != null, NOT_FOUND, "Unknown account");
            check(a.activationCode == null || a.activationCode.equals(c.str("token", "")), -33, "Wrong activation code");
            a.activationCode = null;
            return null;
        });
        on("POST proxy/resendAccountActivationEmail", c -> {
            Account a = s.byEmail(c.str("email", ""));
            check(a != null && a.activationCode != null, NOT_FOUND, "No account to activate");
            s.mails.put(a.email.toLowerCase(Locale.ROOT), "Your activation code: " + a.activationCode);
            return null;
        });
        on("GET mail/*", c -> obj("text", s.mails.get(c.segment(1).toLowerCase(Locale.ROOT))));
    }

    // ---- guide: the recording quota (hours in recordQuotaHours, those of the records recorded so
    // far); catch-up: a top catalogue per channel with catch-up (900 + channel id), a sub-category per
    // day named by its start in UTC seconds (channel * 100 + day + 50, plus 90000), its ended
    // programmes as assets (the programme's id), and a sub-category of its programmes (channel * 100
    // + 60, plus 90000) holding one per programme of its schedule (that id + 1 + its place) with its
    // ended broadcasts

    private void guideJobs() {
        on("GET identity/*/quota", c -> {
            Account a = user(c);
            JsonArray list = records(a).getAsJsonArray("records");
            long recorded = 0;
            for (int i = 0; i < list.size(); i++) {
                JsonObject r = a.records.get(i);
                recorded += list.get(i).getAsJsonObject().get("status").getAsString().startsWith("Re")
                        ? Math.min(now(), r.get("endUtc").getAsLong()) - r.get("startUtc").getAsLong() : 0;
            }
            return obj("usage", obj("total", s.data.get("recordQuotaHours").getAsDouble(), "recorded", recorded / 3600.0));
        });
    }

    /**
     * The catch-up catalogue of each channel with catch-up, listed among the catalogue's roots: the app's catch-up
     * list is the tree's first level but "_default", the root whose sub-categories are the VOD page's rails.
     */
    private void catchupCatalogues(JsonArray hierarchy) {
        s.channels.values().stream().filter(ch -> ch.get("catchUpDays").getAsInt() > 0).forEach(ch ->
                hierarchy.add(obj("idCatalog", 900 + ch.get("idChannel").getAsLong(),
                        "name", ch.get("name"), "order", 10 + ch.get("lcn").getAsInt(), "idDefaultCategory", -1,
                        "subCategories", new JsonArray())));
    }

    /** The channel with catch-up whose catalogue (900 + channel) or day (90000 + channel * 100 + day + 50) this is, or null. */
    private JsonObject catchupChannel(long id) {
        JsonObject ch = id > 900 && id < 1000 ? s.channels.get(id - 900)
                : id > 90000 ? s.channels.get((id - 90000) / 100) : null;
        return ch == null || ch.get("catchUpDays").getAsInt() == 0 ? null : ch;
    }

    /**
     * A channel's catch-up catalogue: its days, then its programmes, as categories; a day: its ended programmes as
     * assets; the programmes: a category per programme of the schedule; a programme: its ended broadcasts.
     */
    private JsonElement catchupList(long id, JsonObject ch) {
        JsonArray days = new JsonArray();
        JsonArray items = new JsonArray();
        long programmes = 90000 + ch.get("idChannel").getAsLong() * 100 + 60;
        JsonArray schedule = ch.getAsJsonArray("schedule");
        for (int day = 0; day >= -ch.get("catchUpDays").getAsInt(); day--) {
            long dayId = 90000 + ch.get("idChannel").getAsLong() * 100 + day + 50;
            List<JsonObject> ended = catchups(ch, Store.today() + day * 86400L);
            if (id == dayId) {
                ended.forEach(items::add);
            } else if (id > programmes) {
                JsonElement title = schedule.get((int) (id - programmes - 1)).getAsJsonObject().get("title");
                ended.stream().filter(a -> a.getAsJsonObject("directMetadata").get("assetTitle").equals(title)).forEach(items::add);
            } else if (id < 1000 && !ended.isEmpty()) {
                days.add(obj("idCatalog", dayId, "name", String.valueOf(Store.today() + day * 86400L),
                        "order", -day, "idDefaultCategory", -1, "subCategories", new JsonArray()));
            }
        }
        if (id < 1000) {
            days.add(obj("idCatalog", programmes, "name", "Programmes", "order", days.size(), "idDefaultCategory", -1,
                    "subCategories", new JsonArray()));
        }
        for (int i = 0; id == programmes && i < schedule.size(); i++) {
            days.add(obj("idCatalog", programmes + 1 + i, "name", schedule.get(i).getAsJsonObject().get("title"),
                    "order", i, "vodType", "SVOD", "idDefaultCategory", -1, "subCategories", new JsonArray()));
        }
        return obj("assets", items, "categories", days);
    }

    /** Whether the caller's subscription holds the channel of the catch-up asset asked for. */
    private boolean catchupEntitled(Call c) {
        JsonObject event = s.event(catchup(c.num("idAsset")).get("idAsset").getAsLong());
        return s.channelEntitled(user(c), s.channel(event.get("idChannel").getAsLong()));
    }

    /** The ended programmes of a channel's day that can still be watched, as catch-up assets. */
    private List<JsonObject> catchups(JsonObject channel, long dayStart) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject event : s.day(channel, dayStart)) {
            if (event.get("catchUpEnabled").getAsBoolean()) {
                list.add(catchup(event.get("idEpg").getAsLong()));
            }
        }
        return list;
    }

    /** The catch-up asset of a programme whose catch-up is open. */
    private JsonObject catchup(long idEpg) {
        JsonObject event = s.event(idEpg);
        check(event.get("catchUpEnabled").getAsBoolean(), NOT_FOUND, "Unknown asset " + idEpg);
        long channel = event.get("idChannel").getAsLong();
        long start = event.get("startutc").getAsLong();
        JsonArray genres = new JsonArray();
        genres.add(event.get("genre"));
        JsonArray channelIds = new JsonArray();
        channelIds.add(channel);
        // the packages of the offers that hold its channel, as a catalogue asset names its own
        JsonArray packageIds = new JsonArray();
        s.data.getAsJsonArray("offers").forEach(o -> {
            JsonObject ids = o.getAsJsonObject().getAsJsonObject("objectIds");
            if (ids.getAsJsonArray("channel").contains(event.get("idChannel"))) {
                ids.getAsJsonArray("packages").forEach(packageIds::add);
            }
        });
        return obj("idAsset", idEpg, "type", "catchup", "moralityLevel", s.morality(event), "packageIds", packageIds,
                "directMetadata", obj("assetTitle", event.get("title"), "description", event.get("synopsis"),
                        "duration", (event.get("endutc").getAsLong() - start) / 60, "genres", genres, "catchUp", true,
                        "catchUpID", idEpg, "channelIds", channelIds, "tSSTARTUTC", utc(start),
                        "tSENDUTC", utc(event.get("endutc").getAsLong())));
    }

    // ---- pairing: a TV asks for a code and shows it; a signed-in device enters it to add the TV

    private void pairingJobs() {
        on("POST proxy/pairingCode", c -> {
            String code = Store.token("").substring(10);
            s.pairingCodes.put(code, c.str("deviceId"));
            return obj("pairingCode", code);
        });
        on("POST proxy/addMaterialByPairing", c -> {
            Account a = user(c);
            String tv = s.pairingCodes.get(c.str("pairingCode", ""));
            check(tv != null, -1074, "Invalid pairing code");
            if (s.device(a, tv) == null) {
                check(a.devices.size() < a.maxDevices, -11, "Maximum number of devices reached");
                a.devices.add(obj("uniqueDeviceId", tv, "name", tv, "type", "tv", "moralityLevel", 18, "lastLoginDate", now()));
            }
            s.pairingCodes.remove(c.str("pairingCode"));
            return obj("newAuthToken", s.login(a));
        });
    }

    // ---- account deletion: the account and every session of it go; its email no longer logs in

    private void accountDeletionJobs() {
        on("POST proxy/anonymizeMe", c -> {
            Account a = user(c);
            s.accounts.remove(a);
            s.customerTokens.values().removeIf(v -> v == a);
            s.deviceTokens.values().removeIf(v -> v[0] == a);
            s.profileTokens.values().removeIf(v -> v[0] == a);
            return null;
        });
    }

    // ---- personal-data export: a job gathers the account's data; the app then downloads its zip

    private void accountExportJobs() {
        on("POST proxy/requestExportAccount", c -> {
            String job = Store.token("export-");
            s.exportJobs.put(job, user(c));
            return obj("idJobQueue", job);
        });
        on("POST proxy/getExportAccount", c -> {
            check(s.exportJobs.get(c.str("idJobQueue")) == user(c), NOT_FOUND, "No such export job");
            return obj("status", "done", "path", "export/" + c.str("idJobQueue") + ".zip");
        });
    }

    // ---- implicit-SSO account actions: an action's link answers where the operator's page for it is

    private void implicitSsoJobs() {
        on("GET proxy/accountAction/*", c -> {
            user(c);
            c.top.addProperty("location", s.baseUrl + "account/" + c.segment(2));
            return null;
        });
    }
}
