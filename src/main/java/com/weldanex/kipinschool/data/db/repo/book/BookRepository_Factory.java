/*
 * Supplies BookRepository instances to Dagger, built from a provider of BookDbDao.
 * newBookRepository does the same from a DAO already in hand.
 */
package com.weldanex.kipinschool.data.db.repo.book;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookRepository_Factory implements Factory<BookRepository> {
    private final Provider<BookDbDao> bookDbDaoProvider;

    public BookRepository_Factory(Provider<BookDbDao> bookDbDaoProvider) {
        this.bookDbDaoProvider = bookDbDaoProvider;
    }

    @Override
    public BookRepository get() {
        // Each call fetches a DAO from the provider and constructs a new repository, because this
        // class keeps no instance.
        return provideInstance(this.bookDbDaoProvider);
    }

    public static BookRepository provideInstance(Provider<BookDbDao> bookDbDaoProvider) {
        return new BookRepository(bookDbDaoProvider.get());
    }

    public static BookRepository_Factory create(Provider<BookDbDao> bookDbDaoProvider) {
        return new BookRepository_Factory(bookDbDaoProvider);
    }

    public static BookRepository newBookRepository(BookDbDao bookDbDao) {
        return new BookRepository(bookDbDao);
    }
}
