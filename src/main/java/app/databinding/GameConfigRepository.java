/*
 * Keeps the list of game configurations and lookup maps over it, and answers queries for the
 * active game and for games by several keys. On construction it loads the list from JSON cached in
 * preferences, or else from a bundled games.json asset and then a network fetch. Each new list
 * goes through setGameConfigs, which reindexes the maps, repairs the stored active-game id and,
 * for network results, writes the list back to the cache. Broker requests reach handle, which
 * wraps lookup results in a single-item Observable.
 */
package app.databinding;

import android.util.Log;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Dream11.messagepool.ResponseType;
import com.app.dream11.GameConfig.GameConfigListWrapper;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.SportPlayerType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import com.google.gson.reflect.TypeToken;
import de.greenrobot.event.EventBus;

public class GameConfigRepository extends AppSession implements RequestBroker.RequestHandler<BaseRequest, ServiceResponse> {
    /**
     * The four TreeMaps are rebuilt together by indexGameConfigs. TreeMap rejects null keys, so a
     * config with a null id, game id, name or WLS id makes indexing throw.
     */
    private Map<String, GameConfig> gamesById = new TreeMap<>();
    private Map<String, GameConfig> gamesByGameId = new TreeMap<>();
    private Map<String, GameConfig> gamesByName = new TreeMap<>();
    private Map<String, GameConfig> gamesByWlsId = new TreeMap<>();
    private ServiceLocator apiService;
    private final DeviceInfo device;
    private final PreferenceStore assetReader;
    private List<GameConfig> gameConfigs;

    public GameConfigRepository(ServiceProvider serviceProvider, IAppDataProvider provider, RequestBroker requestBroker) {
        super(provider, serviceProvider, requestBroker);
        apiService = serviceProvider.getServiceLocator();
        device = provider.getDevice();
        assetReader = serviceProvider.getPreferenceStore();

        gameConfigs = loadGameConfigs();
        indexGameConfigs(gameConfigs);
        requestBroker.register(RequestType.GET_ACTIVE_GAME, this);
        messagePool.register(RequestType.GET_GAMES_BY_WLS_SLUG, this);
    }

    public GameConfig getGameByGameId(String gameId) {
        return gamesByGameId.get(gameId);
    }

    /**
     * Scans the list in order and returns the first config whose WLS slug matches, ignoring case.
     * It returns null when the list or slug is null or when nothing matches.
     */
    public GameConfig getGameByWlsSlug(String wlsSlug) {
        if (gameConfigs == null || wlsSlug == null)
            return null;

        for (GameConfig cfg : gameConfigs) {
            if (wlsSlug.equalsIgnoreCase(cfg.getWLSSlug()))
                return cfg;
        }
        return null;
    }

    public GameConfig getGameByWlsId(String id) {
        return gamesByWlsId.get(id);
    }

    /**
     * The stored site id, which defaults to "1" when none is saved, is used as a WLS id key, so
     * the result is null when no loaded config has that id.
     */
    public GameConfig getActiveGame() {
        String sportType = database.getCache().readString(PrefKeys.siteIdNew, "1");
        return getGameByWlsId(sportType);
    }

    public void setActiveGameId(String id) {
        database.getCache().writeString(PrefKeys.siteIdNew, id);
    }

    /**
     * An empty list starts a fetch without waiting for it, so the caller still gets the current,
     * possibly empty, list, and the fetched list replaces it later through setGameConfigs.
     */
    public List<GameConfig> getGameConfigs() {
        if (!AppUtils.isNotEmptyCollection(gameConfigs)) {
            fetchGameConfigs()
                    .subscribe();
        }

        return gameConfigs;
    }

    /**
     * An empty list replaces the field but leaves the maps built from the previous list, because
     * indexGameConfigs skips such input.
     */
    public synchronized void setGameConfigs(List<GameConfig> configs, boolean callApi) {
        this.gameConfigs = configs;
        indexGameConfigs(configs);
        logGameConfigs();

        // If the stored active id matches none of the new configs, it falls back to "1" and posts
        // a refresh event on the default EventBus.
        if (getActiveGame() == null) {
            setActiveGameId("1");
            EventBus.getDefault().post("sport_change_refresh");
        }

        // A stored wallet id is read as a game id and mapped to that game's WLS id, which becomes
        // the active game. The wallet id is then cleared, so this runs once per stored value.
        if (database.getCache().getWalletId() != null && !database.getCache().getWalletId().isEmpty()) {
            GameConfig config = getGameByGameId(database.getCache().getWalletId());
            if (config != null) {
                setActiveGameId(config.getWlsId());
            }
            database.getCache().setWalletId("");
        }

        // Only network results pass true, so lists that were read from the cache or the asset are
        // not written back.
        if (callApi) {
            GameConfigListWrapper list = new GameConfigListWrapper();
            list.setGameConfigList(configs);

            String json = DreamApplication.getGson().toJson(list);
            if (json != null && json.length() > 0) {
                database.getCache().writeString("game_config_new", json);
            }
        }
    }

    /**
     * A non-empty cache wins. Otherwise the asset list is applied when it is non-empty, the field
     * is made non-null, and a network fetch is started in either case.
     */
    private List<GameConfig> loadGameConfigs() {
        String cachedJson = database.getCache().getString("game_config_new");
        if (cachedJson.length() > 0) {
            gameConfigs = parseCachedGameConfigs(cachedJson);
        } else {
            gameConfigs = new ArrayList<>();

            TypeToken<List<GameConfig>> token = new TypeToken<List<GameConfig>>() {
            };
            gameConfigs = assetReader.getObject("games.json", token.getType());
            if (AppUtils.isNotEmptyCollection(gameConfigs)) {
                setGameConfigs(gameConfigs, false);
            }
            if (gameConfigs == null) {
                gameConfigs = new ArrayList<>();
            }
            fetchGameConfigs()
                    .subscribe();
        }

        return gameConfigs;
    }

    /**
     * Parsed configs go through setGameConfigs with callApi false. A parse failure is logged, and
     * the method then returns the list of the wrapper created first.
     */
    private List<GameConfig> parseCachedGameConfigs(String cachedJson) {
        GameConfigListWrapper list = new GameConfigListWrapper();

        try {
            Log.d("GameConfig", "Cached Json: " + cachedJson);
            list = DreamApplication.getGson().fromJson(cachedJson, GameConfigListWrapper.class);
            Log.d("GameConfig", "List: " + list.getGameConfigList().size());
            if (list != null) {
                setGameConfigs(list.getGameConfigList(), false);
            }
        } catch (Exception e) {
            DreamApplication.logException(e);
        }

        return list.getGameConfigList();
    }

    /**
     * Clears and refills all four maps in one pass, and for duplicate keys the later config in the
     * list wins. Input that isNotEmptyCollection rejects leaves the maps unchanged.
     */
    private void indexGameConfigs(List<GameConfig> gameConfigs) {
        if (AppUtils.isNotEmptyCollection(gameConfigs)) {
            gamesById.clear();
            gamesByGameId.clear();
            gamesByName.clear();
            gamesByWlsId.clear();

            for (GameConfig config : gameConfigs) {
                gamesById.put(config.getId(), config);
                gamesByGameId.put(config.getGameId(), config);
                gamesByName.put(config.getGameName(), config);
                gamesByWlsId.put(config.getWlsId(), config);
            }
        }
    }

    /**
     * Any exception while dumping is logged and swallowed, so logging cannot abort setGameConfigs.
     */
    private void logGameConfigs() {
        try {
            for (GameConfig config : gameConfigs) {
                Log.d(DreamApplication.getTag(), "" + config.getId() + ", " +
                        "Game ID: " + config.getGameId() +
                        "" + config.getWlsId() +
                        ", Name: " + config.getGameName() +
                        ", Display Name: " + config.getDisplayName());
                Log.d(DreamApplication.getTag(), "Image URL: " + config.getImgUrl());
                Log.d(DreamApplication.getTag(), "Status: " + config.getStatus());
                Log.d(DreamApplication.getTag(), "Max players: " + config.getMaxPlayers() +
                        ", Max credits: " + config.getMaxCredits() +
                        ", Max players per team: " + config.getMaxPlayersPerTeam() +
                        ", captain multiplier: " + config.getCaptainMultiplier() +
                        ", vice-captain multiplier: " + config.getViceCaptainMultiplier());

                for (SportPlayerType playerType : config.getPlayerTypesInOrder()) {
                    playerType.dump();
                }
            }
        } catch (Exception e) {
            DreamApplication.logException(e);
        }
    }

    @Override
    public Observable<ServiceResponse> handle(BaseRequest message) {
        switch (message.getRequestType()) {
            case GET_ACTIVE_GAME: {
                ServiceResponse response = new ServiceResponse(ResponseType.GET_ACTIVE_GAME);
                response.setData(getActiveGame());
                return Observable.just(response);
            }

            case GET_CONFIG_BY_GAME_ID: {
                String id = (String) message.getPayload();
                ServiceResponse response = new ServiceResponse(ResponseType.GET_CONFIG_BY_ID);
                response.setData(getGameByGameId(id));
                return Observable.just(response);
            }

            case GET_GAMES_BY_WLS_SLUG: {
                // The payload is cast to String and used as a WLS slug, and the response reuses
                // the GET_CONFIG_BY_ID response type.
                String id = (String) message.getPayload();
                ServiceResponse response = new ServiceResponse(ResponseType.GET_CONFIG_BY_ID);
                response.setData(getGameByWlsSlug(id));
                return Observable.just(response);
            }
        }

        return Observable.error(getDefaultErrorModel());
    }

    /**
     * A successful result is applied and cached through setGameConfigs(configs, true). On failure
     * the error is logged and the stream emits a fallback list instead of failing, and that list
     * is chosen when this method is called, not when the error occurs.
     */
    public Observable<List<GameConfig>> fetchGameConfigs() {
        return apiService.getHttpInterface().games(AppConstants.GAMES_SOURCE)
                .doOnNext(configs -> setGameConfigs(configs, true))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        new AppLogger(this).logException(throwable);
                    }
                })
                .onErrorReturnItem(gameConfigs != null ? gameConfigs : new ArrayList<>())
                .observeOn(Schedulers.io());
    }
}
