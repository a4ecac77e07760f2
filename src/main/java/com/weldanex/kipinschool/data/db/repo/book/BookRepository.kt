/*
 * Holds the book DAO, which is handed in through the injected constructor.
 */
package com.weldanex.kipinschool.data.db.repo.book

import javax.inject.Inject

class BookRepository @Inject constructor(private val bookDbDao: BookDbDao)
