package com.orange.mobileconnect.common;

import com.sun.net.httpserver.HttpServer;

import example.ExampleApplication;

import java.util.Collections;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

/**
 * The example's Spring context, with the HSM stand-in's URL in the Environment.
 */
public final class ExampleContext {

    private ExampleContext() {
    }

    public static AnnotationConfigApplicationContext start(HttpServer hsm, Class<?>... more) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test",
                Collections.singletonMap("hsm.base.url", "http://127.0.0.1:" + hsm.getAddress().getPort())));
        context.register(ExampleApplication.class);
        if (more.length > 0) {
            context.register(more);
        }
        context.refresh();
        return context;
    }
}
