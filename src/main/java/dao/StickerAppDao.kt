package dao

import app.packs.dao.StickerDao

/** The provider's handle on the one DAO (StickerContentProvider builds it lazily and reads through the database). */
class StickerAppDao(val stickerDao: StickerDao)
