package com.zenmero.boldnews.Categories;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;

import y1.p_2;

import z1.h;

public final class CategoriesRequest extends h {
        public CategoriesRequest(String url, p_2.b_2 successListener, p_2.a_2 errorListener) {
            super(url, successListener, errorListener);
        }

        /**
         * Every category request carries an "Authorization" entry whose value is
         * ApiConfig.authorizationToken.
         */
        @Override
        public final Map<String, String> k() {
            HashMap<String, String> params = new HashMap<>();
            params.put("Authorization",  ApiConfig.authorizationToken);
            return params;
        }
    }
