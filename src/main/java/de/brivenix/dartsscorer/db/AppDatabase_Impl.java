/*
 * Builds and checks the SQLite schema behind the darts scorer's Room database, and hands out one
 * DAO of each kind per database object. createOpenHelper wires a RoomOpenHelper delegate into the
 * platform open helper. On first creation the delegate runs the CREATE statements for five tables
 * and records an identity hash; on every open it enables foreign keys and starts change tracking;
 * after a migration it compares each live table with the expected columns and foreign keys.
 * createInvalidationTracker lists the same five tables so that queries learn when they change.
 * clearAllTables empties those tables in one transaction and then reclaims file space, and the DAO
 * getters build their implementations lazily on first request.
 */
package de.brivenix.dartsscorer.db;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.brivenix.dartsscorer.db.dao.Match2PlayerDao;
import de.brivenix.dartsscorer.db.dao.Match2PlayerDao_Impl;
import de.brivenix.dartsscorer.db.dao.MatchDao;
import de.brivenix.dartsscorer.db.dao.MatchDao_Impl;
import de.brivenix.dartsscorer.db.dao.PlayerDao;
import de.brivenix.dartsscorer.db.dao.PlayerDao_Impl;
import de.brivenix.dartsscorer.db.dao.StatisticDao;
import de.brivenix.dartsscorer.db.dao.StatisticDao_Impl;
import de.brivenix.dartsscorer.db.dao.ThrowDao;
import de.brivenix.dartsscorer.db.dao.ThrowDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppDatabase whose open helper, invalidation tracker and DAO getters are all tied to the
 * five tables Player, Match, match2player, Statistic and Throw; unchecked and deprecation warnings
 * are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, written at most once inside synchronized(this) in playerDao(). Being volatile lets
  // the unlocked null check in that getter see a fully constructed instance that another thread
  // published.
  private volatile PlayerDao _playerDao;

  // Cache for matchDao(), filled under the same lock and with the same volatile publication as
  // _playerDao.
  private volatile MatchDao _matchDao;

  // Cache for match2PlayerDao(), filled lazily like the other DAO fields.
  private volatile Match2PlayerDao _match2PlayerDao;

  // Cache for throwDao(), filled lazily like the other DAO fields.
  private volatile ThrowDao _throwDao;

  // Cache for statisticDao(), filled lazily like the other DAO fields.
  private volatile StatisticDao _statisticDao;

  // Called by Room while it sets up the database from the given configuration. Creating the helper
  // does not open the file; the delegate methods below run later, when a connection is first
  // requested.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the lifecycle. The delegate's version 16 is compared with the file's
    // user version. The first string passed after the delegate is the identity hash that
    // createAllTables also writes into room_master_table, and the second is a legacy hash that the
    // helper also accepts. A change to any table's shape has to move the version, both hashes, the
    // CREATE statements and the validation below together, or opening the file will fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Runs when the database file is first created and, in a destructive migration, after
      // dropAllTables. IF NOT EXISTS keeps a rerun from failing on tables that are already
      // present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // uuid is the text primary key that match2player, Statistic and Throw point at through
        // playerUUID. Every INTEGER column here is NOT NULL without a default, so each insert must
        // supply a value for it, while the TEXT columns other than uuid may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Player` (`uuid` TEXT NOT NULL, `name` TEXT, `nickname` TEXT, `country` TEXT, `protectedPlayer` INTEGER NOT NULL, `home` INTEGER NOT NULL, `away` INTEGER NOT NULL, `accountUsername` TEXT, `refreshToken` TEXT, `computer_level` INTEGER NOT NULL, `saveSatatistics` INTEGER NOT NULL, `sync_deleted` INTEGER NOT NULL, `sync_created` INTEGER NOT NULL, `sync_last_updated` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // id is an AUTOINCREMENT key, so SQLite keeps a counter in sqlite_sequence and does not
        // hand out an id again after its row is deleted; the child tables reference this id
        // through matchId. The uuid column here is nullable and carries no unique constraint,
        // unlike Player.uuid, and Match declares no foreign keys of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Match` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `date` INTEGER, `lastUpdate` INTEGER, `duration` INTEGER NOT NULL, `name` TEXT, `countPlayers` INTEGER NOT NULL, `countTeams` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `subMode` INTEGER NOT NULL, `training` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `startPlayerUUID` TEXT, `currentPlayerUUID` TEXT, `setCount` INTEGER NOT NULL, `legCount` INTEGER NOT NULL, `tieBreakFinalSet` INTEGER NOT NULL, `tieBreakFinalSetLegs` INTEGER NOT NULL, `twoClearLegsOption` INTEGER NOT NULL, `twoClearLegsBullAgain` INTEGER NOT NULL, `twoClearLegs` INTEGER NOT NULL, `currentSet` INTEGER NOT NULL, `currentLeg` INTEGER NOT NULL, `currentThrowNumber` INTEGER NOT NULL, `currentThrowNumberInLeg` INTEGER NOT NULL, `startPoints` INTEGER NOT NULL, `ranking` INTEGER NOT NULL, `doubleIn` INTEGER NOT NULL, `doubleOut` INTEGER NOT NULL, `masterOut` INTEGER NOT NULL, `checkoutQuote` INTEGER NOT NULL, `allowSingles` INTEGER NOT NULL, `allowDoubles` INTEGER NOT NULL, `allowTriples` INTEGER NOT NULL, `rtc_BullOut` INTEGER NOT NULL, `countUp` INTEGER NOT NULL, `sync_deleted` INTEGER NOT NULL, `sync_created` INTEGER NOT NULL, `sync_last_updated` INTEGER NOT NULL, `highscore` INTEGER NOT NULL, `highfinish` INTEGER NOT NULL, `shortgame` INTEGER NOT NULL, `swapPlayerLastLeg` INTEGER NOT NULL, `spielId2K` TEXT, `vbKey2K` TEXT, `ligameplKey2K` TEXT, `gameNr2K` TEXT, `staffKey2K` TEXT, `uploadsCreated` INTEGER NOT NULL, `teamKeyPos1_2K` TEXT, `matchKeyLiveTicket2K` TEXT, `datenbank_2K` TEXT, `typ_2K` TEXT, `tougameplEzrangtouKey2K` TEXT, `board_2K` INTEGER NOT NULL, `uploadMatchSuccess` INTEGER NOT NULL, `uploadBestPerformancesSuccess` INTEGER NOT NULL, `uploadMatchStatisticsSuccess` INTEGER NOT NULL, `uploadBestPerformancesCount` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `favoriteName` TEXT)");
        // The composite primary key (matchId, playerUUID) allows one row per player per match, so
        // inserting the same pair twice fails with a constraint error unless the insert uses a
        // conflict strategy. Both foreign keys use NO ACTION, so with foreign_keys on (see onOpen)
        // a Match or Player row cannot be deleted while rows here still reference it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match2player` (`matchId` INTEGER NOT NULL, `playerUUID` TEXT NOT NULL, `orderNr` INTEGER NOT NULL, `team` INTEGER NOT NULL, `points` INTEGER NOT NULL, `setsWon` INTEGER NOT NULL, `legsWon` INTEGER NOT NULL, `won` INTEGER NOT NULL, `ranking` INTEGER NOT NULL, `currentPoints` INTEGER NOT NULL, `currentThrowNumber` INTEGER NOT NULL, `currentTarget` INTEGER NOT NULL, `name` TEXT, `teamKey2K` TEXT, `memKey2K` TEXT, `memKeyPlayer2_2K` TEXT, `name1` TEXT, `name2` TEXT, PRIMARY KEY(`matchId`, `playerUUID`), FOREIGN KEY(`matchId`) REFERENCES `Match`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`playerUUID`) REFERENCES `Player`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Keyed by a text uuid rather than an autoincrement id. matchId is NOT NULL and must name
        // an existing Match.id, while playerUUID may be NULL, in which case SQLite does not check
        // the Player foreign key for that row. statCheckoutScore is the only REAL column in the
        // whole schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Statistic` (`uuid` TEXT NOT NULL, `playerUUID` TEXT, `startPlayerUUID` TEXT, `matchId` INTEGER NOT NULL, `date` INTEGER, `mode` INTEGER NOT NULL, `subMode` INTEGER NOT NULL, `startPoints` INTEGER NOT NULL, `statType` INTEGER NOT NULL, `set` INTEGER NOT NULL, `leg` INTEGER NOT NULL, `breaked` INTEGER NOT NULL, `won` INTEGER NOT NULL, `countPlayers` INTEGER NOT NULL, `countTeams` INTEGER NOT NULL, `doubleIn` INTEGER NOT NULL, `doubleOut` INTEGER NOT NULL, `masterOut` INTEGER NOT NULL, `allowSingles` INTEGER NOT NULL, `allowDoubles` INTEGER NOT NULL, `allowTriples` INTEGER NOT NULL, `rtc_BullOut` INTEGER NOT NULL, `countUp` INTEGER NOT NULL, `statThrowCount` INTEGER NOT NULL, `statDartCount` INTEGER NOT NULL, `statCount180` INTEGER NOT NULL, `statCount140` INTEGER NOT NULL, `statCount100` INTEGER NOT NULL, `statCountl80` INTEGER NOT NULL, `statCount80` INTEGER NOT NULL, `statCount60` INTEGER NOT NULL, `statTotalPoints` INTEGER NOT NULL, `statFirst9DScore` INTEGER NOT NULL, `statFirst9DCount` INTEGER NOT NULL, `statCheckDarts` INTEGER NOT NULL, `statCheckoutMax` INTEGER NOT NULL, `statCheckoutCount` INTEGER NOT NULL, `statCheckoutScore` REAL NOT NULL, `statCheckout50` INTEGER NOT NULL, `statCheckout100` INTEGER NOT NULL, `statCountLegs` INTEGER NOT NULL, `statCountSets` INTEGER NOT NULL, `statCountBreakLegs` INTEGER NOT NULL, `statCountBreakLegsCount` INTEGER NOT NULL, `statCountLegsTotal` INTEGER NOT NULL, `statDuration` INTEGER NOT NULL, `sync_deleted` INTEGER NOT NULL, `sync_created` INTEGER NOT NULL, `sync_last_updated` INTEGER NOT NULL, `uploadedToAccount` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`matchId`) REFERENCES `Match`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`playerUUID`) REFERENCES `Player`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Throw has its own AUTOINCREMENT id; like Statistic it requires a matchId that exists in
        // Match and allows a NULL playerUUID, which skips the Player check for that row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Throw` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playerUUID` TEXT, `matchId` INTEGER NOT NULL, `date` INTEGER, `number` INTEGER NOT NULL, `numberInLeg` INTEGER NOT NULL, `setIndex` INTEGER NOT NULL, `legIndex` INTEGER NOT NULL, `score` INTEGER NOT NULL, `countDarts` INTEGER NOT NULL, `checkout` INTEGER NOT NULL, `checkoutAttempts` INTEGER NOT NULL, `doublePlayerIndex` INTEGER NOT NULL, FOREIGN KEY(`matchId`) REFERENCES `Match`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`playerUUID`) REFERENCES `Player`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // room_master_table holds the identity hash that RoomOpenHelper reads on open and compares
        // with the hash it was constructed with; a mismatch means the file was built for a
        // different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps the table at one row: running this again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b060b729e4a0e89ef302a962612b60e')");
      }

      // Used in a destructive migration, when no migration path leads from the file's version to
      // 16. The five app tables are removed, room_master_table stays, and createAllTables rebuilds
      // the tables afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run against a file in which some of these tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `Player`");
        _db.execSQL("DROP TABLE IF EXISTS `Match`");
        _db.execSQL("DROP TABLE IF EXISTS `match2player`");
        _db.execSQL("DROP TABLE IF EXISTS `Statistic`");
        _db.execSQL("DROP TABLE IF EXISTS `Throw`");
        // Registered callbacks are told about the data loss only after all five drops have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file, so callbacks already find the empty tables in
      // place.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder received no callbacks, hence the guard before each
        // of these loops.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, including right after creation or a migration.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the base class and the callbacks below work against this
        // connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker, so writes made from here on can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, after foreign keys and tracking are active, so any writes they make
        // are checked and observed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper before the migration steps run; the helper clears Room's FTS
      // content-sync triggers, and none of the tables created here are FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migrations, since this schema creates no FTS sync triggers.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Runs after a migration to check that the file matches what the entity classes expect. For
      // each table in turn it builds the expected TableInfo, reads the live one with
      // TableInfo.read and returns a failed result for the first table that differs, with both
      // descriptions in the message; RoomOpenHelper then throws instead of opening. The result is
      // a pass only when all five tables match.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The initial capacity of 14 equals the number of Player columns. Column arguments are
        // name, affinity, not-null flag, primary key position (0 for none, 1 for the first key
        // column), default value and origin; uuid is the only key column and the only NOT NULL
        // TEXT column.
        final HashMap<String, TableInfo.Column> _columnsPlayer = new HashMap<String, TableInfo.Column>(14);
        _columnsPlayer.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("protectedPlayer", new TableInfo.Column("protectedPlayer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("home", new TableInfo.Column("home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("away", new TableInfo.Column("away", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("accountUsername", new TableInfo.Column("accountUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("computer_level", new TableInfo.Column("computer_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("saveSatatistics", new TableInfo.Column("saveSatatistics", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("sync_deleted", new TableInfo.Column("sync_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("sync_created", new TableInfo.Column("sync_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("sync_last_updated", new TableInfo.Column("sync_last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Player references no other table, so its expected foreign key set is empty; a foreign
        // key found on the live Player table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayer = new TableInfo("Player", _columnsPlayer, _foreignKeysPlayer, _indicesPlayer);
        final TableInfo _existingPlayer = TableInfo.read(_db, "Player");
        // Example: if a migration forgot to add sync_last_updated, the live description has 13
        // columns against the 14 expected, the maps differ, and this failure is returned before
        // any later table is checked.
        if (!_infoPlayer.equals(_existingPlayer)) {
          // The message names the table and its entity class, then the expected and found
          // descriptions, and becomes the text of the error raised when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "Player(de.brivenix.dartsscorer.db.entities.Player).\n"
                  + " Expected:\n" + _infoPlayer + "\n"
                  + " Found:\n" + _existingPlayer);
        }
        // 61 Match columns. Columns are matched by name in the map, so their order in the file
        // does not matter, but affinity, nullability and key position must agree; id is the single
        // key column with position 1.
        final HashMap<String, TableInfo.Column> _columnsMatch = new HashMap<String, TableInfo.Column>(61);
        _columnsMatch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("countPlayers", new TableInfo.Column("countPlayers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("countTeams", new TableInfo.Column("countTeams", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("subMode", new TableInfo.Column("subMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("training", new TableInfo.Column("training", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("startPlayerUUID", new TableInfo.Column("startPlayerUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("currentPlayerUUID", new TableInfo.Column("currentPlayerUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("setCount", new TableInfo.Column("setCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("legCount", new TableInfo.Column("legCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("tieBreakFinalSet", new TableInfo.Column("tieBreakFinalSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("tieBreakFinalSetLegs", new TableInfo.Column("tieBreakFinalSetLegs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("twoClearLegsOption", new TableInfo.Column("twoClearLegsOption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("twoClearLegsBullAgain", new TableInfo.Column("twoClearLegsBullAgain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("twoClearLegs", new TableInfo.Column("twoClearLegs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("currentSet", new TableInfo.Column("currentSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("currentLeg", new TableInfo.Column("currentLeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("currentThrowNumber", new TableInfo.Column("currentThrowNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("currentThrowNumberInLeg", new TableInfo.Column("currentThrowNumberInLeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("startPoints", new TableInfo.Column("startPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("ranking", new TableInfo.Column("ranking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("doubleIn", new TableInfo.Column("doubleIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("doubleOut", new TableInfo.Column("doubleOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("masterOut", new TableInfo.Column("masterOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("checkoutQuote", new TableInfo.Column("checkoutQuote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("allowSingles", new TableInfo.Column("allowSingles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("allowDoubles", new TableInfo.Column("allowDoubles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("allowTriples", new TableInfo.Column("allowTriples", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("rtc_BullOut", new TableInfo.Column("rtc_BullOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("countUp", new TableInfo.Column("countUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("sync_deleted", new TableInfo.Column("sync_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("sync_created", new TableInfo.Column("sync_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("sync_last_updated", new TableInfo.Column("sync_last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("highscore", new TableInfo.Column("highscore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("highfinish", new TableInfo.Column("highfinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("shortgame", new TableInfo.Column("shortgame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("swapPlayerLastLeg", new TableInfo.Column("swapPlayerLastLeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("spielId2K", new TableInfo.Column("spielId2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("vbKey2K", new TableInfo.Column("vbKey2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("ligameplKey2K", new TableInfo.Column("ligameplKey2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("gameNr2K", new TableInfo.Column("gameNr2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("staffKey2K", new TableInfo.Column("staffKey2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("uploadsCreated", new TableInfo.Column("uploadsCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("teamKeyPos1_2K", new TableInfo.Column("teamKeyPos1_2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("matchKeyLiveTicket2K", new TableInfo.Column("matchKeyLiveTicket2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("datenbank_2K", new TableInfo.Column("datenbank_2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("typ_2K", new TableInfo.Column("typ_2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("tougameplEzrangtouKey2K", new TableInfo.Column("tougameplEzrangtouKey2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("board_2K", new TableInfo.Column("board_2K", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("uploadMatchSuccess", new TableInfo.Column("uploadMatchSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("uploadBestPerformancesSuccess", new TableInfo.Column("uploadBestPerformancesSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("uploadMatchStatisticsSuccess", new TableInfo.Column("uploadMatchStatisticsSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("uploadBestPerformancesCount", new TableInfo.Column("uploadBestPerformancesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch.put("favoriteName", new TableInfo.Column("favoriteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Match declares no foreign keys, matching its CREATE statement, so a foreign key found on
        // the live Match table fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatch = new HashSet<TableInfo.Index>(0);
        // Built and compared only after Player has passed, since any earlier mismatch has already
        // returned.
        final TableInfo _infoMatch = new TableInfo("Match", _columnsMatch, _foreignKeysMatch, _indicesMatch);
        final TableInfo _existingMatch = TableInfo.read(_db, "Match");
        if (!_infoMatch.equals(_existingMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "Match(de.brivenix.dartsscorer.db.entities.Match).\n"
                  + " Expected:\n" + _infoMatch + "\n"
                  + " Found:\n" + _existingMatch);
        }
        // 18 columns; matchId and playerUUID carry key positions 1 and 2, following the order of
        // PRIMARY KEY(matchId, playerUUID) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsMatch2Player = new HashMap<String, TableInfo.Column>(18);
        _columnsMatch2Player.put("matchId", new TableInfo.Column("matchId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("playerUUID", new TableInfo.Column("playerUUID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("orderNr", new TableInfo.Column("orderNr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("team", new TableInfo.Column("team", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("setsWon", new TableInfo.Column("setsWon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("legsWon", new TableInfo.Column("legsWon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("won", new TableInfo.Column("won", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("ranking", new TableInfo.Column("ranking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("currentPoints", new TableInfo.Column("currentPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("currentThrowNumber", new TableInfo.Column("currentThrowNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("currentTarget", new TableInfo.Column("currentTarget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("teamKey2K", new TableInfo.Column("teamKey2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("memKey2K", new TableInfo.Column("memKey2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("memKeyPlayer2_2K", new TableInfo.Column("memKeyPlayer2_2K", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("name1", new TableInfo.Column("name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatch2Player.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each foreign key is given as referenced table, on-delete action, on-update action, local
        // columns and referenced columns; both entries have to agree with the FOREIGN KEY clauses
        // in the CREATE statement for match2player.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatch2Player = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMatch2Player.add(new TableInfo.ForeignKey("Match", "NO ACTION", "NO ACTION", Arrays.asList("matchId"), Arrays.asList("id")));
        _foreignKeysMatch2Player.add(new TableInfo.ForeignKey("Player", "NO ACTION", "NO ACTION", Arrays.asList("playerUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesMatch2Player = new HashSet<TableInfo.Index>(0);
        // The table name is lowercase match2player, unlike the capitalised names of the other
        // tables, and must be spelt the same way here, in the CREATE statement and in the tracker
        // list.
        final TableInfo _infoMatch2Player = new TableInfo("match2player", _columnsMatch2Player, _foreignKeysMatch2Player, _indicesMatch2Player);
        final TableInfo _existingMatch2Player = TableInfo.read(_db, "match2player");
        if (!_infoMatch2Player.equals(_existingMatch2Player)) {
          return new RoomOpenHelper.ValidationResult(false, "match2player(de.brivenix.dartsscorer.db.entities.Match2Player).\n"
                  + " Expected:\n" + _infoMatch2Player + "\n"
                  + " Found:\n" + _existingMatch2Player);
        }
        // 50 Statistic columns; uuid is key position 1, matchId is NOT NULL without being part of
        // the key, and statCheckoutScore is expected with REAL affinity, so a migration that
        // created it as INTEGER would fail here.
        final HashMap<String, TableInfo.Column> _columnsStatistic = new HashMap<String, TableInfo.Column>(50);
        _columnsStatistic.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("playerUUID", new TableInfo.Column("playerUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("startPlayerUUID", new TableInfo.Column("startPlayerUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("matchId", new TableInfo.Column("matchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("subMode", new TableInfo.Column("subMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("startPoints", new TableInfo.Column("startPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statType", new TableInfo.Column("statType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("set", new TableInfo.Column("set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("leg", new TableInfo.Column("leg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("breaked", new TableInfo.Column("breaked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("won", new TableInfo.Column("won", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("countPlayers", new TableInfo.Column("countPlayers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("countTeams", new TableInfo.Column("countTeams", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("doubleIn", new TableInfo.Column("doubleIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("doubleOut", new TableInfo.Column("doubleOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("masterOut", new TableInfo.Column("masterOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("allowSingles", new TableInfo.Column("allowSingles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("allowDoubles", new TableInfo.Column("allowDoubles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("allowTriples", new TableInfo.Column("allowTriples", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("rtc_BullOut", new TableInfo.Column("rtc_BullOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("countUp", new TableInfo.Column("countUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statThrowCount", new TableInfo.Column("statThrowCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statDartCount", new TableInfo.Column("statDartCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCount180", new TableInfo.Column("statCount180", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCount140", new TableInfo.Column("statCount140", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCount100", new TableInfo.Column("statCount100", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCountl80", new TableInfo.Column("statCountl80", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCount80", new TableInfo.Column("statCount80", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCount60", new TableInfo.Column("statCount60", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statTotalPoints", new TableInfo.Column("statTotalPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statFirst9DScore", new TableInfo.Column("statFirst9DScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statFirst9DCount", new TableInfo.Column("statFirst9DCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCheckDarts", new TableInfo.Column("statCheckDarts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCheckoutMax", new TableInfo.Column("statCheckoutMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCheckoutCount", new TableInfo.Column("statCheckoutCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCheckoutScore", new TableInfo.Column("statCheckoutScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCheckout50", new TableInfo.Column("statCheckout50", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCheckout100", new TableInfo.Column("statCheckout100", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCountLegs", new TableInfo.Column("statCountLegs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCountSets", new TableInfo.Column("statCountSets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCountBreakLegs", new TableInfo.Column("statCountBreakLegs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCountBreakLegsCount", new TableInfo.Column("statCountBreakLegsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statCountLegsTotal", new TableInfo.Column("statCountLegsTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("statDuration", new TableInfo.Column("statDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("sync_deleted", new TableInfo.Column("sync_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("sync_created", new TableInfo.Column("sync_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("sync_last_updated", new TableInfo.Column("sync_last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistic.put("uploadedToAccount", new TableInfo.Column("uploadedToAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Statistic has the same Match and Player references as match2player, both with NO ACTION.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatistic = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysStatistic.add(new TableInfo.ForeignKey("Match", "NO ACTION", "NO ACTION", Arrays.asList("matchId"), Arrays.asList("id")));
        _foreignKeysStatistic.add(new TableInfo.ForeignKey("Player", "NO ACTION", "NO ACTION", Arrays.asList("playerUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesStatistic = new HashSet<TableInfo.Index>(0);
        // Compared only after Player, Match and match2player have passed.
        final TableInfo _infoStatistic = new TableInfo("Statistic", _columnsStatistic, _foreignKeysStatistic, _indicesStatistic);
        final TableInfo _existingStatistic = TableInfo.read(_db, "Statistic");
        if (!_infoStatistic.equals(_existingStatistic)) {
          return new RoomOpenHelper.ValidationResult(false, "Statistic(de.brivenix.dartsscorer.db.entities.Statistic).\n"
                  + " Expected:\n" + _infoStatistic + "\n"
                  + " Found:\n" + _existingStatistic);
        }
        // 13 Throw columns with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsThrow = new HashMap<String, TableInfo.Column>(13);
        _columnsThrow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("playerUUID", new TableInfo.Column("playerUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("matchId", new TableInfo.Column("matchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("numberInLeg", new TableInfo.Column("numberInLeg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("setIndex", new TableInfo.Column("setIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("legIndex", new TableInfo.Column("legIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("countDarts", new TableInfo.Column("countDarts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("checkout", new TableInfo.Column("checkout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("checkoutAttempts", new TableInfo.Column("checkoutAttempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThrow.put("doublePlayerIndex", new TableInfo.Column("doublePlayerIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Throw references Match by matchId and Player by playerUUID, matching the FOREIGN KEY
        // clauses of its CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysThrow = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysThrow.add(new TableInfo.ForeignKey("Match", "NO ACTION", "NO ACTION", Arrays.asList("matchId"), Arrays.asList("id")));
        _foreignKeysThrow.add(new TableInfo.ForeignKey("Player", "NO ACTION", "NO ACTION", Arrays.asList("playerUUID"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesThrow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThrow = new TableInfo("Throw", _columnsThrow, _foreignKeysThrow, _indicesThrow);
        final TableInfo _existingThrow = TableInfo.read(_db, "Throw");
        if (!_infoThrow.equals(_existingThrow)) {
          return new RoomOpenHelper.ValidationResult(false, "Throw(de.brivenix.dartsscorer.db.entities.Throw).\n"
                  + " Expected:\n" + _infoThrow + "\n"
                  + " Found:\n" + _existingThrow);
        }
        // Reached only when all five tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b060b729e4a0e89ef302a962612b60e", "2355ab1a38219e6732597e1903f3d8f0");
    // The helper configuration carries the app context, the file name from the Room configuration
    // and the callback built above; that callback is what makes RoomOpenHelper's create, upgrade
    // and open hooks run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so which SQLite open helper implementation is
    // used is decided where the database is built, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names the five tables whose writes Room watches so that observed queries are run again. The
  // empty maps mean there are no FTS shadow tables and no views whose underlying tables need
  // mapping; a table left out of this list would not refresh queries that read it.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names in the CREATE statements exactly, including the
    // lowercase match2player.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Player","Match","match2player","Statistic","Throw");
  }

  // Deletes every row from the five tables in one transaction while keeping the tables themselves
  // and room_master_table, then checkpoints the write-ahead log and vacuums the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since the deletes and VACUUM block until done.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed, which runs the create, migrate and open hooks
    // from createOpenHelper before anything is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign key checks are used from API 21 on; older devices instead switch
    // enforcement off for the duration of the clear.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys is reset when each transaction ends, so it is set after
      // beginTransaction; constraints are then checked only at commit, when the referencing rows
      // are already gone.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables that reference Match and Player are emptied before those two parents, so at commit
      // no child row points at a missing parent and no deferred constraint is left violated.
      _db.execSQL("DELETE FROM `match2player`");
      _db.execSQL("DELETE FROM `Statistic`");
      _db.execSQL("DELETE FROM `Throw`");
      _db.execSQL("DELETE FROM `Player`");
      _db.execSQL("DELETE FROM `Match`");
      // If any DELETE above throws, this line is skipped and endTransaction rolls back, leaving
      // all five tables with their rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs after a failure as well, so the transaction is closed and, on older devices,
      // enforcement is switched back on even when a DELETE threw.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still had an
      // outer transaction open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the first volatile read avoids taking the lock once the DAO
  // exists, and the second check inside synchronized(this) stops two racing first callers from
  // each creating an instance. The DAO receives this database object when it is built.
  @Override
  public PlayerDao playerDao() {
    if (_playerDao != null) {
      return _playerDao;
    } else {
      synchronized(this) {
        if(_playerDao == null) {
          _playerDao = new PlayerDao_Impl(this);
        }
        return _playerDao;
      }
    }
  }

  // Same lazy pattern as playerDao, locking on this database object, so all five getters share one
  // lock.
  @Override
  public MatchDao matchDao() {
    if (_matchDao != null) {
      return _matchDao;
    } else {
      synchronized(this) {
        if(_matchDao == null) {
          _matchDao = new MatchDao_Impl(this);
        }
        return _matchDao;
      }
    }
  }

  // Same lazy pattern as playerDao; the first call builds Match2PlayerDao_Impl and later calls
  // return that instance.
  @Override
  public Match2PlayerDao match2PlayerDao() {
    if (_match2PlayerDao != null) {
      return _match2PlayerDao;
    } else {
      synchronized(this) {
        if(_match2PlayerDao == null) {
          _match2PlayerDao = new Match2PlayerDao_Impl(this);
        }
        return _match2PlayerDao;
      }
    }
  }

  // Same lazy pattern as playerDao; the first call builds ThrowDao_Impl and later calls return
  // that instance.
  @Override
  public ThrowDao throwDao() {
    if (_throwDao != null) {
      return _throwDao;
    } else {
      synchronized(this) {
        if(_throwDao == null) {
          _throwDao = new ThrowDao_Impl(this);
        }
        return _throwDao;
      }
    }
  }

  // Same lazy pattern as playerDao; the first call builds StatisticDao_Impl and later calls return
  // that instance.
  @Override
  public StatisticDao statisticDao() {
    if (_statisticDao != null) {
      return _statisticDao;
    } else {
      synchronized(this) {
        if(_statisticDao == null) {
          _statisticDao = new StatisticDao_Impl(this);
        }
        return _statisticDao;
      }
    }
  }
}
