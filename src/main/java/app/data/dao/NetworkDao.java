/*
 * Contract for saving one Network and reading back every stored Network.
 */
package app.data.dao;

import com.fx.dual.messenger.data.model.Network;

import java.util.List;

public interface NetworkDao {

    void insert(Network network);

    List<Network> getAll();
}
