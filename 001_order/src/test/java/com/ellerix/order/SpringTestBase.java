package com.ellerix.order;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs a test in the service's Spring context, against the MariaDB and Redis of application.yml.
 */
@SpringBootTest(classes = OrderApplication.class)
public abstract class SpringTestBase {

    @Autowired
    protected JdbcTemplate jdbc;

    protected void clear(String... tables) {
        for (String table : tables) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    protected static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
