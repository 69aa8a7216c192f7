# Debian's aapt knows no API 31 attributes, so fixres.py drops android:lStar; androidx.core still reads
# R.styleable.ColorStateListItem_android_lStar. Put the attribute (0x01010647) back into each generated R:
# into the styleable's sorted id array, with its index field and the later indices shifted.
import os, re, sys
LSTAR = 0x01010647
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f != 'R.java': continue
        p = os.path.join(root, f); s = open(p, encoding='utf-8').read()
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', s)
        if not m or 'ColorStateListItem_android_lStar' in s: continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        s = s[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + s[m.end(2):]
        s = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                   lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= pos)) + ';', s)
        s = s.replace('public static final int[] ColorStateListItem = {',
                      'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {' % pos, 1)
        open(p, 'w', encoding='utf-8').write(s)
