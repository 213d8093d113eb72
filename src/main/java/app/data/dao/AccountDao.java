/*
 * Account table operations on AppAccount rows; AccountDaoImpl implements every one of them against
 * the ACCOUNTS table through Room.
 */
package app.data.dao;

import com.fx.dual.messenger.data.model.AppAccount;

import java.util.List;

public interface AccountDao {
    List<AppAccount> getAll();

    void insert(AppAccount account);

    void updateUsername(int id, String username);

    void deleteByIds(List<Integer> ids);

    int update(AppAccount account);

    AppAccount getAccountById(int id);

    int countByUsernameAndApp(String username, String appName);
}
