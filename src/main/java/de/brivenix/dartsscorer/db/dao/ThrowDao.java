/*
 * Declares throw writes per entity, plus reading and deleting every throw of one match by id.
 */
package de.brivenix.dartsscorer.db.dao;

import de.brivenix.dartsscorer.db.entities.Throw;

import java.util.List;

public interface ThrowDao {

    long insert(Throw statistic);

    void delete(Throw statistic);

    void update(Throw statistic);

    List<Throw> getThrowsForMatch(long matchId);

    void deleteForMatch(long matchId);

}
