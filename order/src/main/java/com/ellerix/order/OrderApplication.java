/*
 * Spring Boot entry point of the order service. It scans beans under com.ellerix and mappers in
 * the order and basics dao packages, and registers the MyBatis-Plus paging and Sentinel beans.
 */
package com.ellerix.order;

import com.alibaba.csp.sentinel.annotation.aspectj.SentinelResourceAspect;
import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Starts the order service.
 */
@SpringBootApplication(scanBasePackages = "com.ellerix")
@MapperScan({"com.ellerix.order.dao", "com.ellerix.basics.dao"})
public class OrderApplication {

    public static void main(String[] args) {
        SpringApplication.run(OrderApplication.class, args);
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Adds MySQL paging, so Page arguments become LIMIT queries with a count.
        // BaseServiceImpl.page and SuperMapper.selectLimitOne depend on this.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
        return interceptor;
    }

    @Bean
    public SentinelResourceAspect sentinelResourceAspect() {
        // Makes @SentinelResource annotations take effect, sending blocked or failed calls to
        // fallbacks such as ExceptionUtils.defaultFallbackHandle.
        return new SentinelResourceAspect();
    }
}
