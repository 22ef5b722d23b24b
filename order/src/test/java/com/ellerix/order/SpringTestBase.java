package com.ellerix.order;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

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

    /**
     * History keys of the quarter 90 days back and of the current one, oldest first, as the
     * archive names its tables.
     */
    protected static List<String> historyKeys() {
        return Arrays.asList(LocalDate.now().minusDays(90), LocalDate.now()).stream()
                .map(day -> day.getYear() + "_" + ((day.getMonthValue() - 1) / 3 + 1))
                .distinct().collect(Collectors.toList());
    }

    /**
     * Makes the history tables of a live table as the archive job does, and empties them.
     */
    protected void historyTables(String table) {
        for (String key : historyKeys()) {
            jdbc.execute("CREATE TABLE IF NOT EXISTS " + table + "_" + key + " LIKE " + table);
            clear(table + "_" + key);
        }
    }

    protected static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
