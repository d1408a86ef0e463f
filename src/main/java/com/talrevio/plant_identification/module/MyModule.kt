/*
 * Registers the app-wide object graph with Hilt's singleton component. One OkHttpClient carries a
 * connectivity interceptor and then a basic logging interceptor, and it backs two Retrofit
 * services. Their base URLs come from a system property or assets/server.properties, and their
 * JSON goes through Moshi with Kotlin reflection. One Room database is built, and every DAO
 * binding asks that database for its DAO, while the preference store is the shared
 * PreferenceManager instance.
 */
package com.talrevio.plant_identification.module

import android.content.Context
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talrevio.plant_identification.database.AppDatabase
import com.talrevio.plant_identification.database.daos.CommentsDao
import com.talrevio.plant_identification.database.daos.FollowerDao
import com.talrevio.plant_identification.database.daos.FollowingDao
import com.talrevio.plant_identification.database.daos.HistoryDao
import com.talrevio.plant_identification.database.daos.LikeDao
import com.talrevio.plant_identification.database.daos.PostDao
import com.talrevio.plant_identification.database.daos.UserDao
import com.talrevio.plant_identification.database.daos.UserLikesDao
import com.talrevio.plant_identification.managers.PreferenceManager
import com.talrevio.plant_identification.network.PixabayApiService
import com.talrevio.plant_identification.network.SocialApiServices
import com.talrevio.plant_identification.utils.NetworkConnectionInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Properties
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class MyModule {

    /**
     * BASIC logs only the request line and the response status line with timing and body size,
     * never headers or bodies.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    @Singleton
    fun provideNetworkConnectionInterceptor(
        @ApplicationContext context: Context
    ): NetworkConnectionInterceptor = NetworkConnectionInterceptor(context)

    /**
     * Interceptors run in the order they are added, so the connectivity interceptor sees each
     * request before the logger does.
     */
    @Provides
    @Singleton
    fun provideUnsafeOkHttpClient(
        okHttpLoggingInterceptor: HttpLoggingInterceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(networkConnectionInterceptor)
        .addInterceptor(okHttpLoggingInterceptor)
        .build()

    /**
     * Both services share this one client and so the same interceptors, while the Retrofit object
     * is built per service and not kept.
     */
    @Provides
    @Singleton
    fun provideSocialApiServices(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient
    ): SocialApiServices = retrofit(baseUrl(context, "social.base.url"), okHttpClient)
        .create(SocialApiServices::class.java)

    @Provides
    @Singleton
    @Named("pixabay")
    fun providePixabayApiService(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient
    ): PixabayApiService = retrofit(baseUrl(context, "pixabay.base.url"), okHttpClient)
        .create(PixabayApiService::class.java)

    /**
     * The DAOs are also called from the main thread (LiveData getters aside, e.g. the current
     * user and the comment list), so main-thread queries are allowed.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "plant_identification_db")
            .allowMainThreadQueries()
            .build()

    /**
     * The DAO bindings carry no scope, so each injection calls the DAO getter again, always on the
     * one scoped database.
     */
    @Provides
    fun provideHistoryDao(appDatabase: AppDatabase): HistoryDao = appDatabase.historyDao()

    @Provides
    fun providePostDao(appDatabase: AppDatabase): PostDao = appDatabase.postDao()

    @Provides
    fun provideUserDao(appDatabase: AppDatabase): UserDao = appDatabase.userDao()

    @Provides
    fun provideCommentsDao(appDatabase: AppDatabase): CommentsDao = appDatabase.commentsDao()

    @Provides
    fun provideLikeDao(appDatabase: AppDatabase): LikeDao = appDatabase.likeDao()

    @Provides
    fun provideUserLikesDao(appDatabase: AppDatabase): UserLikesDao = appDatabase.userLikesDao()

    @Provides
    fun provideFollowerDao(appDatabase: AppDatabase): FollowerDao = appDatabase.followerDao()

    @Provides
    fun provideFollowingDao(appDatabase: AppDatabase): FollowingDao = appDatabase.followingDao()

    /**
     * Scoped here as well, and getInstance already hands out one object per process, so both
     * routes yield the same instance.
     */
    @Provides
    @Singleton
    fun providePreferenceManager(@ApplicationContext context: Context): PreferenceManager =
        PreferenceManager.getInstance(context)

    /**
     * A new Moshi is built for each service, and its reflection adapters honour Kotlin nullability
     * and default parameter values when parsing. Retrofit rejects a base URL that does not end in
     * a slash, so the configured values need one.
     */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
            )
            .build()

    /**
     * A system property of the same name (set e.g. by a test) wins over the value shipped in
     * assets/server.properties.
     */
    private fun baseUrl(context: Context, key: String): String =
        System.getProperty(key) ?: context.assets.open("server.properties").use {
            // The properties file is opened and read again on every lookup and closed by use even
            // if load throws, and getProperty returns null when the key is in neither place.
            Properties().apply { load(it) }
        }.getProperty(key)
}
