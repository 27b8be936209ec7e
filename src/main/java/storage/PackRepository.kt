package storage

import app.packs.dao.StickerDao

/** The stored packs, as the daily sync worker reaches them. */
class PackRepository(val dao: StickerDao)
