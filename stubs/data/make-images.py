#!/usr/bin/env python3
# Writes the sample images and zips of the stand-ins' data folder once (plain solid shapes): PNGs here, WebPs
# through cwebp (Debian package webp), GIFs by hand. Run from this folder: python3 make-images.py
import os, struct, subprocess, zlib

def shape_pixels(size, kind, rgb):
    c, r = size / 2, size * 0.42
    rows = []
    for y in range(size):
        row = bytearray()
        for x in range(size):
            dx, dy = x + .5 - c, y + .5 - c
            inside = {'circle': dx * dx + dy * dy <= r * r,
                      'square': abs(dx) <= r * .8 and abs(dy) <= r * .8,
                      'triangle': dy <= r * .8 and dy >= -r + 2 * abs(dx)}[kind]
            row += bytes(rgb) + b'\xff' if inside else b'\0\0\0\0'
        rows.append(bytes(row))
    return rows

def png(path, size, kind, rgb):
    raw = b''.join(b'\0' + row for row in shape_pixels(size, kind, rgb))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))

def webp(path, size, kind, rgb):
    png('/tmp/stub-img.png', size, kind, rgb)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    subprocess.run(['cwebp', '-quiet', '-lossless', '/tmp/stub-img.png', '-o', path], check=True)

def gif(path, size, frames):
    # two-colour frames (0 = background, 1 = the frame's colour); LZW codes of 3 bits with a clear code
    # before every 2 pixels, so the table never grows
    def frame(kind, rgb):
        px = [1 if row[x * 4 + 3] else 0 for row in shape_pixels(size, kind, rgb) for x in range(size)]
        codes, bits, n = [], 0, 0
        for i, p in enumerate(px):
            if i % 2 == 0: codes.append(4)
            codes.append(p)
        codes.append(5)
        data = bytearray()
        for code in codes:
            bits |= code << n; n += 3
            while n >= 8: data.append(bits & 255); bits >>= 8; n -= 8
        if n: data.append(bits)
        blocks = b''.join(bytes([len(data[i:i + 255])]) + bytes(data[i:i + 255]) for i in range(0, len(data), 255))
        return (b'\x21\xf9\x04\x00\x32\x00\x00\x00' + b'\x2c' + struct.pack('<HHHHB', 0, 0, size, size, 0x80)
                + b'\xff\xff\xff' + bytes(rgb) + b'\x02' + blocks + b'\x00')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(b'GIF89a' + struct.pack('<HHBBB', size, size, 0, 0, 0)
                + b'\x21\xff\x0bNETSCAPE2.0\x03\x01\x00\x00\x00' + b''.join(frame(*fr) for fr in frames) + b';')

RED, GREEN, BLUE, YELLOW, PURPLE = (220, 40, 40), (40, 170, 60), (40, 90, 220), (240, 200, 30), (150, 60, 190)
packs = {'cats': [RED, GREEN, BLUE], 'dogs': [YELLOW, PURPLE, RED], 'smiles': [GREEN, BLUE, YELLOW], 'birds': [BLUE, YELLOW, GREEN]}
for pack, colours in packs.items():
    for i, (kind, rgb) in enumerate(zip(['circle', 'square', 'triangle'], colours), 1):
        webp(f'files/packs/{pack}/{i}.webp', 512, kind, rgb)
    webp(f'files/packs/{pack}/tray.webp', 96, 'circle', colours[0])
    png(f'files/icons/{pack}.png', 96, 'square', colours[0])
png('files/icons/animals.png', 96, 'circle', GREEN)
png('files/icons/faces.png', 96, 'triangle', YELLOW)
png('files/emotions/happy.png', 96, 'circle', YELLOW)
for i, kind in enumerate(['circle', 'square'], 1):
    png(f'files/brush2/b1/items/{i}.png', 64, kind, BLUE)
    png(f'files/dec/d1/{i}.png', 128, kind, PURPLE)
png('files/brush2/b1/icon.png', 64, 'circle', BLUE)
png('files/dec/d1/icon.png', 64, 'square', PURPLE)
png('files/text/t1.png', 128, 'square', RED)
for i, (a, b) in enumerate([(RED, BLUE), (GREEN, YELLOW), (PURPLE, GREEN)], 1):
    gif(f'files/gifs/g{i}.gif', 64, [('circle', a), ('square', b)])
# the packs as Firebase Storage holds them (zip/<identifier>/pack.zip)
import zipfile
for pack in packs:
    os.makedirs(f'storage/stickers-sample.appspot.com/zip/{pack}', exist_ok=True)
    with zipfile.ZipFile(f'storage/stickers-sample.appspot.com/zip/{pack}/pack.zip', 'w') as z:
        for name in sorted(os.listdir(f'files/packs/{pack}')):
            z.write(f'files/packs/{pack}/{name}', name)
